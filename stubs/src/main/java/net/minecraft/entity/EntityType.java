// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an entity kind and how to make one.
package net.minecraft.entity;

import java.util.function.BiFunction;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>("player", null);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", null);
    public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = new EntityType<>("firework_rocket", null);
    public static final EntityType<FishingBobberEntity> FISHING_BOBBER = new EntityType<>("fishing_bobber", null);
    public static final EntityType<ZombieEntity> ZOMBIE = new EntityType<>("zombie", ZombieEntity::new);
    public static final EntityType<CowEntity> COW = new EntityType<>("cow", CowEntity::new);
    public static final EntityType<WitherEntity> WITHER = new EntityType<>("wither", WitherEntity::new);
    private final String name;
    private final BiFunction<EntityType<T>, World, T> factory;

    private EntityType(String name, BiFunction<EntityType<T>, World, T> factory) {
        this.name = name;
        this.factory = factory;
    }

    /**
     * Types made with a null factory (player, item, firework rocket, fishing bobber) throw
     * NullPointerException here; in the game, item and firework rocket types create an entity and
     * player and fishing bobber give null.
     */
    public T create(World world) {
        return factory.apply(this, world);
    }

    @Override
    public String toString() {
        return "entity.minecraft." + name;
    }
}
