// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the client's copy of the world.
package net.minecraft.client.world;

import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld(DynamicRegistries registries) {
        super(true, new GameRules(), registries);
    }
}
