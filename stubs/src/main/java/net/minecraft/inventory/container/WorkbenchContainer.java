// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a crafting table's container, a 3x3 grid for its player.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;

public class WorkbenchContainer extends Container {
    public final CraftingInventory craftMatrix = new CraftingInventory(this, 3, 3);
    private PlayerEntity player;

    public WorkbenchContainer(PlayerEntity player) {
        this.player = player;
    }
}
