// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the client's own player; it shares the inventory of its server player.
package net.minecraft.client.entity.player;

import java.util.UUID;
import net.minecraft.client.util.ClientRecipeBook;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    private final ClientRecipeBook recipeBook = new ClientRecipeBook();

    public ClientPlayerEntity(ClientWorld world, UUID id, String name, PlayerInventory inventory) {
        super(world, id, name, inventory);
    }

    public ClientRecipeBook func_199507_B() {
        return recipeBook;
    }
}
