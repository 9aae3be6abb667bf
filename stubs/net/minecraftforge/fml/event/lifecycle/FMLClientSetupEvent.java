// Stand-in for Forge's FMLClientSetupEvent (stubs/, not shipped): queued work runs on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
