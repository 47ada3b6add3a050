// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a text looked up by key in the language map.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        String format = LanguageMap.getInstance().translate(key);
        return args.length == 0 ? format : String.format(format, args);
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + key + "', siblings=[], style=Style{}}";
    }
}
