// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a server's world, with its seed and saved data folder.
package net.minecraft.world.server;

import java.io.File;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData;
    private final long seed;

    public ServerWorld(MinecraftServer server, File dataFolder, long seed) {
        super(false, server.func_200252_aR(), server.getDynamicRegistries());
        this.server = server;
        this.savedData = new DimensionSavedDataManager(dataFolder);
        this.seed = seed;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public long func_72905_C() {
        return seed;
    }
}
