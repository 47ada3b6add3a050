// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the en_us translations of the loaded mods. Vanilla item and block keys that no file holds
// are named from their path ("item.minecraft.oak_planks" reads "Oak Planks").
package net.minecraft.util.text;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    private static final LanguageMap INSTANCE = new LanguageMap();
    private final Map<String, String> translations = new HashMap<>();

    public static LanguageMap getInstance() {
        return INSTANCE;
    }

    /** Reads assets/<namespace>/lang/en_us.json from the class path, when present. */
    @SuppressWarnings("unchecked")
    public void load(String namespace) {
        InputStream in = LanguageMap.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) {
            translations.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    public String translate(String key) {
        String value = translations.get(key);
        if (value != null) {
            return value;
        }
        if (key.startsWith("item.minecraft.") || key.startsWith("block.minecraft.")) {
            StringBuilder name = new StringBuilder();
            for (String word : key.substring(key.lastIndexOf('.') + 1).split("_")) {
                name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            return name.toString();
        }
        return key;
    }
}
