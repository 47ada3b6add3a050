// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a flying firework rocket.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class FireworkRocketEntity extends Entity {
    public FireworkRocketEntity(World world, double x, double y, double z) {
        super(EntityType.FIREWORK_ROCKET, world);
        func_70107_b(x, y, z);
    }
}
