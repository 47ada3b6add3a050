// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a stack: item, count, and tag (damage, enchantments, display name live in the tag).
// Stacks compare by identity, as in the game.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** Takes up to amount off this stack and returns them as a new stack. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, func_190916_E());
        ItemStack part = func_77946_l();
        part.func_190920_e(taken);
        count -= taken;
        return part;
    }

    public int getMaxStackSize() {
        return func_77973_b().getItemStackLimit();
    }

    public CompoundNBT getTag() {
        return tag;
    }

    public void setTag(CompoundNBT tag) {
        this.tag = tag;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.isEmpty();
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage();
    }

    public boolean isDamageable() {
        return !func_190926_b() && func_77958_k() > 0 && (tag == null || !tag.func_74767_n("Unbreakable"));
    }

    /** Adds damage; true when the stack is used up. */
    public boolean func_96631_a(int amount, Random random, ServerPlayerEntity damager) {
        if (!isDamageable()) {
            return false;
        }
        // Adds the full amount because the random and the player go unused, whereas Minecraft may
        // cancel points per Unbreaking level and fires the player's durability advancement
        // trigger.
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        return damage >= func_77958_k();
    }

    public boolean func_77948_v() {
        return tag != null && !tag.getList("Enchantments").isEmpty();
    }

    public int getItemEnchantability() {
        return func_77973_b().getItemEnchantability(this);
    }

    public ITextComponent func_200301_q() {
        if (func_82837_s()) {
            return ITextComponent.Serializer.getComponentFromJson(tag.func_74775_l("display").func_74779_i("Name"));
        }
        return func_77973_b().getDisplayName(this);
    }

    public ItemStack func_200302_a(ITextComponent name) {
        // Always stores the serialized name; Minecraft removes the Name entry when the given name
        // is null.
        CompoundNBT display = func_196082_o().func_74775_l("display");
        display.func_74778_a("Name", ITextComponent.Serializer.toJson(name));
        tag.func_218657_a("display", display);
        return this;
    }

    public boolean func_82837_s() {
        return tag != null && tag.func_74775_l("display").func_74764_b("Name");
    }

    public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
        return func_77973_b().getAttributeModifiers(slot, this);
    }

    /** The game's per-tick call for a stack held in an entity's inventory. */
    public void inventoryTick(World world, Entity entity, int slot, boolean selected) {
        if (!func_190926_b()) {
            item.func_77663_a(this, world, entity, slot, selected);
        }
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.getByte("Count"));
        if (nbt.func_74764_b("tag")) {
            stack.tag = nbt.func_74775_l("tag").copy();
        }
        return stack;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", func_77973_b().getRegistryName().toString());
        nbt.putByte("Count", (byte) count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.copy());
        }
        return nbt;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
