// Stand-in for Forge's DeferredRegister (stubs/, not shipped): builds and registers its entries when
// the mod bus fires its registry's event.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A name registered twice is kept twice here, and the later value replaces the earlier in the
 * registry, unlike Forge, which throws on a duplicate registration.
 */
public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String namespace;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
		return new DeferredRegister<>(IForgeRegistry.of(key), namespace);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name));
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void onRegister(RegisterEvent event) {
		if (event.registry != registry)
			return;
		entries.forEach((object, supplier) -> {
			T value = supplier.get();
			((RegistryObject<T>) object).value = value;
			registry.entries.put(object.getId(), value);
		});
	}
}
