// Stand-in for Minecraft's AbstractContainerMenu (stubs/, not shipped). m_38946_ copies the slots'
// contents to the client's copy of the menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int f_38840_;
	public final List<Slot> f_38839_ = new ArrayList<>();
	public AbstractContainerMenu remote;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_38946_() {
		for (int i = 0; remote != null && i < f_38839_.size(); i++)
			remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
	}

	/**
	 * Empty here, while Minecraft gives back or drops the stack still held on the cursor.
	 */
	public void m_6877_(Player player) {
	}

	protected void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++)
			player.m_150109_().m_150079_(container.m_8016_(i));
	}
}
