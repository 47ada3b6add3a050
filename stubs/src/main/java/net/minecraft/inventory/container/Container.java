// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an open container screen's server side.
package net.minecraft.inventory.container;

public abstract class Container {
}
