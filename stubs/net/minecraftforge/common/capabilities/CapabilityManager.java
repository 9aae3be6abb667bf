// Stand-in for Forge's CapabilityManager (stubs/, not shipped): one capability per type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(token.type().replaceAll(".*<(.*)>", "$1").replace('$', '.'), k -> new Capability<>());
	}
}
