// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a block a bucket can pick up.
package net.minecraft.block;

public interface IBucketPickupHandler {
}
