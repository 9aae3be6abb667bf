// Stand-in for Minecraft's Inventory (stubs/, not shipped): the stacks a player holds.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final List<ItemStack> items = new ArrayList<>();

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public void m_150079_(ItemStack stack) {
		if (!stack.m_41619_())
			items.add(stack);
	}
}
