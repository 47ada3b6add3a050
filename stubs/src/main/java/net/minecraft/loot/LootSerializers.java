// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the Gson setup that reads loot tables.
package net.minecraft.loot;

import com.google.gson.GsonBuilder;

public class LootSerializers {
    public static GsonBuilder func_237388_c_() {
        return new GsonBuilder();
    }
}
