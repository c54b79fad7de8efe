// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

public class FMLClientSetupEvent extends Event {
	/** Runs the work once every mod has had this event. */
	public void enqueueWork(Runnable work) {
		ModLoader.enqueueWork(work);
	}
}
