/*
 * Runs the server launcher end to end on scripted console input: a give command, a slash command,
 * two ticks and stop. Standard output is captured during the run, then the test checks for the
 * chat line and for two files saved under the world's data folder.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void launcherRunsConsoleLinesAsThePlayerAndSavesOnStop(@TempDir Path dir) throws Exception {
        System.setIn(new ByteArrayInputStream("give minecraft:iron_sword\n/maskweapon\ntick 2\nstop\n".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] {"--gamedir", dir.toString(), "world"});
        } finally {
            // Restoring in finally keeps later tests printing to the real console even if the
            // launcher throws.
            System.setOut(console);
        }
        assertTrue(out.toString().contains("[chat] \u00a74\u00a7oYour Item has been masked!"), out.toString());
        assertTrue(Files.exists(dir.resolve("world/data/recipes.json")));
        assertTrue(new String(Files.readAllBytes(dir.resolve("world/data/unlocked.json"))).contains("\"path\":\"iron_sword\""));
    }
}
