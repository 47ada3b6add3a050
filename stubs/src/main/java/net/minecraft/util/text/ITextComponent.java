// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a chat or tooltip text.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface ITextComponent {
    String getString();

    /** Writes and reads the JSON form kept in an item's display name. */
    class Serializer {
        public static String toJson(ITextComponent component) {
            JsonObject json = new JsonObject();
            if (component instanceof TranslationTextComponent) {
                json.addProperty("translate", ((TranslationTextComponent) component).getKey());
            } else {
                json.addProperty("text", component.getString());
            }
            return json.toString();
        }

        public static ITextComponent getComponentFromJson(String json) {
            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            if (obj.has("translate")) {
                return new TranslationTextComponent(obj.get("translate").getAsString());
            }
            return new StringTextComponent(obj.get("text").getAsString());
        }
    }
}
