// Stand-in for Minecraft's ItemStack (stubs/, not shipped).
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/**
	 * Null for the empty stack, while Minecraft returns air for every empty stack.
	 */
	public Item m_41720_() {
		return item;
	}

	public int m_41613_() {
		return count;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, count);
	}

	public Component m_41786_() {
		return Component.m_237115_(item.m_5524_());
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		count -= taken;
		return new ItemStack(item, taken);
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return !m_41619_() && item.tags.contains(tag);
	}
}
