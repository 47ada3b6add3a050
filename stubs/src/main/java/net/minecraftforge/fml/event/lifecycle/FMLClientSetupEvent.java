// Stand-in host (not Minecraft, Forge, JEI or brigadier code): posted on the mod bus after common setup, on a client only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
