/*
 * Mod entry point. The constructor registers the setup listeners on the mod bus, an EventHandler
 * on the Forge bus, and a COMMON config built through CommonConfig. The proxy and the config are
 * then reached through static fields: cc is set in the constructor, and proxy during the setup
 * events.
 */
package com.calvetia.recipescramble;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("recipescramblemod")
public class RecipeScrambleMod {

    private static final Logger LOGGER = LogManager.getLogger();
    public static CommonProxy proxy;
    public static CommonConfig cc;

    public RecipeScrambleMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        MinecraftForge.EVENT_BUS.register(new EventHandler());

        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        cc = new CommonConfig(b);
        // modLoadingContext is an instance field whose initializer runs before the constructor
        // body, so it is already set here even though it is declared below.
        modLoadingContext.registerConfig(ModConfig.Type.COMMON, b.build());
    }

    final ModLoadingContext modLoadingContext = ModLoadingContext.get();

    private void setup(final FMLCommonSetupEvent event) {
        // Fills proxy only while it is unset, so a ClientProxy set by an earlier doClientStuff is
        // kept.
        if (proxy == null) {
            proxy = new CommonProxy();
        }        
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // Client setup always installs ClientProxy, which still passes server players on to
        // CommonProxy.
        proxy = new ClientProxy();
    }
}
