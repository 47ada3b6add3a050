// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an item kind. Its stacks fill a creative tab they belong to (and the search tab).
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private final ItemGroup group;
    private final int maxStackSize;
    private final int maxDamage;

    /**
     * Keeps the group, stack size and durability but drops the rarity, unlike Minecraft's item,
     * which keeps the rarity for its getRarity call.
     */
    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getItemEnchantability(ItemStack stack) {
        return 0;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }

    /** Adds the item's own tooltip lines; a plain item has none. */
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    /** Called each tick for a stack in an entity's inventory; a plain item does nothing. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.resultPass(player.func_184586_b(hand));
    }

    public ItemStack func_190903_i() {
        return new ItemStack(this);
    }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (isInGroup(group)) {
            items.add(new ItemStack(this));
        }
    }

    protected boolean isInGroup(ItemGroup group) {
        return this.group != null && (group == this.group || group == ItemGroup.SEARCH);
    }

    public Collection<ItemGroup> getCreativeTabs() {
        return Collections.singletonList(group);
    }

    public String getTranslationKey() {
        return "item." + getRegistryName().getNamespace() + "." + getRegistryName().getPath();
    }

    public ITextComponent getDisplayName(ItemStack stack) {
        return new TranslationTextComponent(getTranslationKey());
    }

    @Override
    public String toString() {
        return getRegistryName() == null ? super.toString() : getRegistryName().getPath();
    }

    public static class Properties {
        private ItemGroup group;
        private Rarity rarity = Rarity.COMMON;
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            // No check here; Minecraft throws when a durability was already set, because a
            // damageable item cannot stack.
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
