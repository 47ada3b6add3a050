// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a hostile mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class MonsterEntity extends LivingEntity {
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world, float maxHealth) {
        super(type, world, maxHealth);
    }
}
