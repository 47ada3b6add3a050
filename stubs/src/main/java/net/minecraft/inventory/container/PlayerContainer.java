// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the player's own container, a 2x2 grid.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer extends Container {
    public final CraftingInventory craftMatrix = new CraftingInventory(this, 2, 2);
    private PlayerEntity player;

    public PlayerContainer(PlayerEntity player) {
        this.player = player;
    }
}
