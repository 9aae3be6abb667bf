// Stand-in for Minecraft's ResourceKey (stubs/, not shipped): interned, so equal keys are the same object.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> VALUES = new HashMap<>();
	/**
	 * Only the location is kept here; Minecraft's key also holds the name of its registry.
	 */
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registry.location + "/" + location, k -> new ResourceKey<>(location));
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return (ResourceKey<Registry<T>>) VALUES.computeIfAbsent("root/" + location, k -> new ResourceKey<>(location));
	}

	public ResourceLocation m_135782_() {
		return location;
	}
}
