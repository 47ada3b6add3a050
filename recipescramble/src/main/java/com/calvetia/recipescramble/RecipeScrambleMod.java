/*
 * Sets the mod up in two phases. The constructor hooks the common and client setup methods onto
 * the mod event bus, puts an EventHandler on the Forge bus, and builds the common config, keeping
 * it in the static cc. Common setup, run later by Forge, picks the proxy for the running side and
 * creates the boolean game rule unscramble through reflection, storing it in
 * EventHandler.UNSCRAMBLE. It then registers the three sync packets. Client setup adds a
 * ClientEventHandler, and each config event delivered to RegistryEvents saves the config.
 */
package com.calvetia.recipescramble;

import com.calvetia.recipescramble.packets.PacketSyncGameRule;
import com.calvetia.recipescramble.packets.PacketSyncRecipes;
import com.calvetia.recipescramble.packets.PacketSyncUnlocked;
import com.calvetia.recipescramble.utils.NetworkUtils;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RecipeScrambleMod.MODID)
public class RecipeScrambleMod 
{
	public static final String MODID = "recipescramble";
	
	public static final Logger LOGGER = LogManager.getLogger();

	public static CommonProxy proxy;
	public static CommonConfig cc;
	
	final ModLoadingContext modLoadingContext = ModLoadingContext.get();
	
    public RecipeScrambleMod() 
    {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        cc = new CommonConfig(b);
        // build() runs only after CommonConfig has defined its entries on the builder, so the
        // registered spec contains them.
        modLoadingContext.registerConfig(ModConfig.Type.COMMON, b.build());
    }
    
    /**
     * Packet id counter, starting at 0 and bumped by each registration below.
     */
    int packetID = 0;

    private void setup(final FMLCommonSetupEvent event)
    {
        // ClientProxy is made on the physical client and CommonProxy on a dedicated server.
        proxy = DistExecutor.unsafeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);
		GameRules.RuleType<GameRules.BooleanValue> ruleType = null;
		// Try the obfuscated name first, then the deobfuscated one
		try {
			Method createBoolean = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			// The method is static, so invoke gets a null target; false is the rule's default
			// value.
			ruleType = (GameRules.RuleType<GameRules.BooleanValue>)createBoolean.invoke(null, false);
		} catch(Exception ex) {
			try {
				Method createBoolean = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "create", boolean.class);
				ruleType = (GameRules.RuleType<GameRules.BooleanValue>)createBoolean.invoke(null, false);
			} catch(Throwable ex2) {
				LOGGER.error(ex2);
			}
		}
		// When both lookups fail, ruleType stays null and the rule is not registered, so
		// EventHandler.UNSCRAMBLE keeps its previous value.
		if(ruleType != null)
			EventHandler.UNSCRAMBLE = GameRules.func_234903_a_("unscramble", GameRules.Category.PLAYER, ruleType);
		// IDs come from packetID++, so PacketSyncGameRule gets 0, PacketSyncUnlocked 1 and PacketSyncRecipes 2.
		// Both sides must register in this same order for the IDs to match.
		NetworkUtils.INSTANCE.registerMessage(packetID++, PacketSyncGameRule.class, PacketSyncGameRule.CONSUMER, PacketSyncGameRule.FUNCTION, PacketSyncGameRule.HANDLER);
		NetworkUtils.INSTANCE.registerMessage(packetID++, PacketSyncUnlocked.class, PacketSyncUnlocked.CONSUMER, PacketSyncUnlocked.FUNCTION, PacketSyncUnlocked.HANDLER);
		NetworkUtils.INSTANCE.registerMessage(packetID++, PacketSyncRecipes.class, PacketSyncRecipes.CONSUMER, PacketSyncRecipes.FUNCTION, PacketSyncRecipes.HANDLER);
    }
	
    private void doClientStuff(final FMLClientSetupEvent event) {
    	MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    }
    
	static boolean ran = false;

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
            // Saves on every config event that reaches this handler, so the config is written back
            // each time one arrives.
            configEvent.getConfig().save();
        }
    }
}
