// Stand-in for Forge's RegisterCapabilitiesEvent (stubs/, not shipped).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		CapabilityManager.CAPABILITIES.computeIfAbsent(type.getCanonicalName(), k -> new Capability<>()).registered = true;
	}
}
