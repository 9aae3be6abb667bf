// Stand-in for Forge's AttachCapabilitiesEvent (stubs/, not shipped): fired for each new entity.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final List<ICapabilityProvider> providers;

	public AttachCapabilitiesEvent(T object, List<ICapabilityProvider> providers) {
		this.object = object;
		this.providers = providers;
	}

	public T getObject() {
		return object;
	}

	/**
	 * The key is ignored, while Forge throws on a duplicate key.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		providers.add(provider);
	}
}
