// Stand-in host (not Minecraft, Forge, JEI or brigadier code): JEI's anvil recipe (JEI shows none in the stand-in).
package mezz.jei.plugins.vanilla.anvil;

public class AnvilRecipe {
}
