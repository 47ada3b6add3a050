// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the registries a server builds at start; here the dimension types.
package net.minecraft.util.registry;

import net.minecraft.world.DimensionType;

public class DynamicRegistries {
    private final Registry<DimensionType> dimensionTypes = new Registry<>();

    public DynamicRegistries() {
        dimensionTypes.register(DimensionType.OVERWORLD_TYPE);
        dimensionTypes.register(DimensionType.NETHER_TYPE);
        dimensionTypes.register(DimensionType.END_TYPE);
    }

    public Registry<DimensionType> func_230520_a_() {
        return dimensionTypes;
    }
}
