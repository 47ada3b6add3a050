// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a cow, the stand-in's animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class CowEntity extends LivingEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World world) {
        super(type, world, 10.0F);
    }
}
