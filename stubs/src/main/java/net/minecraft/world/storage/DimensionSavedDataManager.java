// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a world's saved data; its folder is the world's data folder.
package net.minecraft.world.storage;

import java.io.File;

public class DimensionSavedDataManager {
    private final File folder;

    public DimensionSavedDataManager(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }
}
