// Stand-in for Forge's FMLJavaModLoadingContext (stubs/, not shipped): the mod event bus of the mod
// being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	public static final IEventBus MOD_BUS = new IEventBus();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return MOD_BUS;
	}
}
