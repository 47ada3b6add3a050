// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a fishing hook and the player who cast it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;

public class FishingBobberEntity extends Entity {
    private final PlayerEntity angler;

    public FishingBobberEntity(PlayerEntity angler, double x, double y, double z) {
        super(EntityType.FISHING_BOBBER, angler.field_70170_p);
        this.angler = angler;
        func_70107_b(x, y, z);
    }

    public PlayerEntity getAngler() {
        return angler;
    }
}
