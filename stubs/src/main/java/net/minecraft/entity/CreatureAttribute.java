// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the kind of creature an enchantment bonus is computed for.
package net.minecraft.entity;

public class CreatureAttribute {
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
