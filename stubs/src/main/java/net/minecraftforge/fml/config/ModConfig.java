// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a mod's config file, <modid>-<type>.toml in the config folder, written with its defaults
// when absent.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;
    private CommentedFileConfig configData;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public Type getType() {
        return type;
    }

    /** Reads the file from the config folder, fills in what it lacks and hands it to the spec. */
    public void load(Path configDir) {
        configDir.toFile().mkdirs();
        configData = CommentedFileConfig.builder(configDir.resolve(fileName), TomlFormat.instance()).sync().preserveInsertionOrder().build();
        configData.load();
        if (spec.correct(configData)) {
            configData.save();
        }
        spec.setConfig(configData);
    }

    public void save() {
        configData.save();
    }

    public enum Type {
        COMMON, CLIENT, SERVER
    }

    /** Posted on the mod bus when the config has been loaded. */
    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        public ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }
}
