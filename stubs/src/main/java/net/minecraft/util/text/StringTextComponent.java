// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a literal text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + text + "', siblings=[], style=Style{}}";
    }
}
