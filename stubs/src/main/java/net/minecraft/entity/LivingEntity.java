// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a living entity: health, held items, attack damage attribute; hurting and dying post the
// Forge events as the game does.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
    protected final Map<Attribute, Double> baseValues = new HashMap<>();
    private final float maxHealth;
    private float health;
    public Hand swingingHand;

    protected LivingEntity(EntityType<?> type, World world, float maxHealth) {
        super(type, world);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public ItemStack func_184586_b(Hand hand) {
        return held.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(Hand.MAIN_HAND);
    }

    public void func_184609_a(Hand hand) {
        swingingHand = hand;
    }

    /** Base value plus the main-hand item's additions. */
    public double func_233638_c_(Attribute attribute) {
        double value = baseValues.getOrDefault(attribute, attribute.getDefaultValue());
        // Adds every main-hand modifier's amount whatever its operation, and ignores armor, off
        // hand and effects; the game applies multiply operations and modifiers from all equipped
        // slots.
        for (AttributeModifier m : func_184614_ca().func_111283_C(EquipmentSlotType.MAINHAND).get(attribute)) {
            value += m.func_111164_d();
        }
        return value;
    }

    @Override
    public void tick() {
        super.tick();
        if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            livingTick();
        }
    }

    protected void livingTick() {
    }

    /** Hurts this entity; at no health left it dies and drops. */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0) {
            return false;
        }
        // Posts only LivingHurtEvent; the game first posts LivingAttackEvent, then applies
        // hurt-invulnerability time, armor and resistance, and posts LivingDamageEvent before
        // lowering health.
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) {
            return false;
        }
        func_70606_j(health - hurt.getAmount());
        if (health <= 0) {
            onDeath(source);
        }
        return true;
    }

    protected void onDeath(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        // The drop list starts and stays empty because nothing here adds loot or equipment,
        // whereas the game fills it before posting LivingDropsEvent.
        List<ItemEntity> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) {
            drops.forEach(field_70170_p::func_217376_c);
        }
        // Removes the entity at once; the game keeps a dead entity for its death animation before
        // removing it.
        field_70170_p.removeEntity(this);
    }

    @Override
    protected void writeAdditional(CompoundNBT nbt) {
        nbt.func_74776_a("Health", health);
    }

    @Override
    protected void readAdditional(CompoundNBT nbt) {
        if (nbt.func_74764_b("Health")) {
            func_70606_j(nbt.getFloat("Health"));
        }
    }
}
