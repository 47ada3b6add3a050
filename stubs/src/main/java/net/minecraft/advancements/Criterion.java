// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an advancement criterion.
package net.minecraft.advancements;

public class Criterion {
}
