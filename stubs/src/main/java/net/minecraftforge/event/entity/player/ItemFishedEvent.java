// Stand-in host (not Minecraft, Forge, JEI or brigadier code): posted when a player reels in a catch.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ItemFishedEvent extends PlayerEvent {
    private final NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
    private final FishingBobberEntity hook;
    /**
     * This is stored but cannot be read or changed here; Forge offers getRodDamage and
     * damageRodBy.
     */
    private final int rodDamage;

    public ItemFishedEvent(List<ItemStack> stacks, int rodDamage, FishingBobberEntity hook) {
        super(hook.getAngler());
        this.stacks.addAll(stacks);
        this.rodDamage = rodDamage;
        this.hook = hook;
    }

    public NonNullList<ItemStack> getDrops() {
        return stacks;
    }

    public FishingBobberEntity getHookEntity() {
        return hook;
    }

}
