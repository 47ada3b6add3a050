// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the side this game runs as; the loader sets it.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
