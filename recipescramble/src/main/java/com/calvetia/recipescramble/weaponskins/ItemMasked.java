package com.calvetia.recipescramble.weaponskins;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;

/**
 * Base for items whose stacks are emptied on every inventory tick; subclasses only pass a registry
 * name.
 */
public class ItemMasked extends Item {

    /**
     * Shared by all instances; each construction appends, so a name built twice appears twice.
     */
    public static List<String> reg = new ArrayList<>();
    final String name;

    public ItemMasked(String registryName) {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_208103_a(Rarity.RARE));
        setRegistryName("recipescramble", registryName);
        this.name = registryName;
        //Record the registry name of every masked item
        ItemMasked.reg.add(registryName);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        //Empty any stack of this item held in an inventory by setting its count to zero
        stack.func_190920_e(0);
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    public String getRegName() {
        return name;
    }
}
