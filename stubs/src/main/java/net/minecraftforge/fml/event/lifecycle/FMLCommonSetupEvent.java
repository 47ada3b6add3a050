// Stand-in host (not Minecraft, Forge, JEI or brigadier code): posted on the mod bus once registries and configs are loaded.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
