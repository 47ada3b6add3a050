// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the attributes the mod reads.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0D);
}
