// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a zombie, the stand-in's monster.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world, 20.0F);
    }
}
