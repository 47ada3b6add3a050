/*
 * Starts a dedicated server with a config file that holds only the crop odds. Checks that this
 * value is read, that an unset value such as the melon odds falls back to 0.125, and that the file
 * is written back with all four sections and their defaults filled in.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "[odds]\n\"Crop odds\" = 0.5\n");
    }

    @Test
    void valueInTheFileIsReadAndTheRestIsWrittenWithDefaults() throws Exception {
        assertEquals(0.5, RecipeScrambleMod.cc.cropOdds.get());
        assertEquals(0.125, RecipeScrambleMod.cc.melonOdds.get());
        String file = new String(Files.readAllBytes(Host.gameDir.resolve("config/recipescramble-common.toml")));
        for (String section : new String[] {"[toggles]", "[odds]", "[drops]", "[lists]"}) {
            assertTrue(file.contains(section), section);
        }
        assertTrue(file.contains("\"Crop odds\" = 0.5"));
        assertTrue(file.contains("\"Keep Basic Recipes\" = true"));
        assertTrue(file.contains("\"minecraft:oak_log\""));
    }
}
