// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the kind and cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String damageType) {
        this(damageType, null);
    }

    protected DamageSource(String damageType, Entity trueSource) {
        this.field_76373_n = damageType;
        this.trueSource = trueSource;
    }

    public static DamageSource causePlayerDamage(PlayerEntity player) {
        return new DamageSource("player", player);
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
