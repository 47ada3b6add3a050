// Stand-in host (not Minecraft, Forge, JEI or brigadier code): loads the mods on the class path as Forge does. Each jar or folder holding a
// META-INF/mods.toml is a mod: its @Mod class is constructed with its mod bus, its
// @Mod.EventBusSubscriber classes are registered on their bus for this Dist, the registry events
// are posted, @ObjectHolder fields filled, the configs loaded (ModConfigEvent), then the setup
// events posted. On a client, its @JeiPlugin classes go to JEI.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.startup.JeiStarter;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
    public static void load(Dist dist, Path gameDir) throws Exception {
        FMLEnvironment.dist = dist;
        Bootstrap.register();
        List<IEventBus> buses = new ArrayList<>();
        List<ModLoadingContext> contexts = new ArrayList<>();
        List<Class<?>> modClasses = new ArrayList<>();
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            String modId;
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                // Only the first [[mods]] entry of each mods.toml gives a mod id here, while Forge
                // loads every entry.
                modId = new TomlParser().parse(in).<List<Config>>get("mods").get(0).get("modId");
            }
            List<Class<?>> classes = scan(url);
            modClasses.addAll(classes);
            FMLJavaModLoadingContext javaContext = new FMLJavaModLoadingContext();
            ModLoadingContext context = new ModLoadingContext(modId);
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.class)) {
                    c.getConstructor().newInstance();
                }
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(dist) && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? javaContext.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
                }
                if (dist == Dist.CLIENT && c.isAnnotationPresent(JeiPlugin.class)) {
                    JeiStarter.PLUGINS.add((IModPlugin) c.getConstructor().newInstance());
                }
            }
            LanguageMap.getInstance().load(modId);
            buses.add(javaContext.getModEventBus());
            contexts.add(context);
        }
        // Register events go out only for these three registries, unlike Forge, which posts one
        // for every registry.
        for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
            buses.forEach(bus -> bus.post(new RegistryEvent.Register<>(registry)));
        }
        // Holders are filled once, after all register events, and only from these three
        // registries. Forge refreshes them after each registry's event and for any registry, and
        // also reads a class-level @ObjectHolder namespace, which is ignored here.
        fillObjectHolders(modClasses);
        for (int i = 0; i < buses.size(); i++) {
            for (ModConfig config : contexts.get(i).configs) {
                // Every config, the SERVER type included, is loaded from the game's config folder
                // at startup. Forge loads SERVER configs when a server starts.
                config.load(gameDir.resolve("config"));
                buses.get(i).post(new ModConfig.ModConfigEvent(config));
            }
        }
        buses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        if (dist == Dist.CLIENT) {
            buses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
        }
    }

    private static void fillObjectHolders(List<Class<?>> classes) throws IllegalAccessException {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                ObjectHolder holder = f.getAnnotation(ObjectHolder.class);
                if (holder != null && Modifier.isStatic(f.getModifiers())) {
                    for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
                        if (registry.getRegistrySuperType().isAssignableFrom(f.getType())) {
                            f.setAccessible(true);
                            f.set(null, registry.getValue(new ResourceLocation(holder.value())));
                        }
                    }
                }
            }
        }
    }

    /** Every class of the jar or folder that holds this mods.toml. */
    private static List<Class<?>> scan(URL modsToml) throws Exception {
        List<String> names;
        if ("jar".equals(modsToml.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                names = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
            }
        } else {
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class") && !name.endsWith("module-info.class")) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
