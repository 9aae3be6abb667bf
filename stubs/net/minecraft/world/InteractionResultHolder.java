// Stand-in for Minecraft's InteractionResultHolder (stubs/, not shipped).
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final T object;

	private InteractionResultHolder(T object) {
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(object);
	}
}
