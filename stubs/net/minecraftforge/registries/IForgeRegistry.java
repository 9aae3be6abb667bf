// Stand-in for Forge's IForgeRegistry (stubs/, not shipped): the entries of one registry, by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * An unknown name gives null here, unlike Forge, where a defaulted registry such as ITEMS returns
 * its default value.
 */
public class IForgeRegistry<T> {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new HashMap<>();
	public final ResourceKey<? extends Registry<T>> key;
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	private IForgeRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <T> IForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (IForgeRegistry<T>) ALL.computeIfAbsent(key, k -> new IForgeRegistry<>(key));
	}

	public T getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
