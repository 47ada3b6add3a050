// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the launcher. It loads the mods, starts a server over the world folder named by the
// argument (a client with --client), joins one player and reads console lines:
// "/command ..." run as that player, "give <item> [count]", "tick [n]", "stop" (saves). It prints
// the chat the player receives and the server's console lines.
//   Usage: Main [--client] [--gamedir <dir>] [--name <player>] <world folder>
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws Exception {
        Dist dist = Dist.DEDICATED_SERVER;
        Path gameDir = Paths.get(".");
        String name = "Dev";
        String world = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--client")) {
                dist = Dist.CLIENT;
            } else if (args[i].equals("--gamedir")) {
                gameDir = Paths.get(args[++i]);
            } else if (args[i].equals("--name")) {
                name = args[++i];
            } else {
                world = args[i];
            }
        }
        if (world == null) {
            System.err.println("Usage: Main [--client] [--gamedir <dir>] [--name <player>] <world folder>");
            System.exit(2);
        }
        ModLoader.load(dist, gameDir);
        MinecraftServer server = new MinecraftServer(gameDir.resolve(world).toFile());
        server.start();
        ServerPlayerEntity player = server.join(name);
        System.out.println(name + " joined " + new File(world).getName() + " (" + dist + ", seed " + server.getSeed() + ")");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int chatSeen = 0;
        int consoleSeen = 0;
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (line.startsWith("/")) {
                server.func_195571_aL().func_197059_a(player.getCommandSource(), line);
            } else if (words[0].equals("give") && words.length > 1) {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
                if (item == null) {
                    System.out.println("Unknown item " + words[1]);
                } else {
                    player.field_71071_by.func_70441_a(new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
                }
            } else if (words[0].equals("tick")) {
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                    server.tick();
                }
            } else if (words[0].equals("stop")) {
                break;
            } else if (!line.trim().isEmpty()) {
                System.out.println("Unknown line: " + line);
            }
            for (; chatSeen < player.chat.size(); chatSeen++) {
                System.out.println("[chat] " + player.chat.get(chatSeen).getString());
            }
            for (; consoleSeen < server.console.size(); consoleSeen++) {
                System.out.println("[server] " + server.console.get(consoleSeen));
            }
        }
        server.stop();
        System.out.println("Saved and stopped.");
    }
}
