// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the wither, the stand-in's boss.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class WitherEntity extends MonsterEntity {
    public WitherEntity(EntityType<? extends WitherEntity> type, World world) {
        super(type, world, 300.0F);
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }
}
