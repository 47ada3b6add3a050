// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a player: name, inventory, creative flag; held items come from the inventory.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by;
    private final String name;
    private boolean creative;

    protected PlayerEntity(World world, UUID id, String name, PlayerInventory inventory) {
        super(EntityType.PLAYER, world, 20.0F);
        this.entityUniqueID = id;
        this.name = name;
        this.field_71071_by = inventory != null ? inventory : new PlayerInventory(this);
        baseValues.put(Attributes.field_233823_f_, 1.0D);
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    @Override
    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? field_71071_by.getCurrentItem() : field_71071_by.offHandInventory.get(0);
    }

    @Override
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else {
            field_71071_by.offHandInventory.set(0, stack);
        }
    }

    /** Throws the stack in front of the player. */
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        // Posts no ItemTossEvent, ignores traceItem and spawns even an empty stack; the game
        // returns null for an empty stack and posts the toss event before adding the entity.
        ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(entity);
        return entity;
    }

    /** A melee hit with the main-hand item. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        // Posts no AttackEntityEvent and applies no cooldown, critical hit, sweep or knockback,
        // unlike the game's melee attack; damage is the attribute plus the enchantment bonus.
        float damage = (float) func_233638_c_(Attributes.field_233823_f_) + EnchantmentHelper.func_152377_a(func_184614_ca(), CreatureAttribute.field_223222_a_);
        if (target instanceof LivingEntity) {
            ((LivingEntity) target).attackEntityFrom(DamageSource.causePlayerDamage(this), damage);
        }
    }

    @Override
    protected void livingTick() {
        field_71071_by.tick();
    }
}
