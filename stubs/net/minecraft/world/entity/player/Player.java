// Stand-in for Minecraft's Player (stubs/, not shipped). The stand-in's open menu is null while none is.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;

	public Player(Level level) {
		super(level);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/**
	 * Empty even for ServerPlayer, which in Minecraft sends the abilities to its client.
	 */
	public void m_6885_() {
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	public void m_6915_() {
		AbstractContainerMenu menu = f_36096_;
		f_36096_ = null;
		if (menu != null)
			menu.m_6877_(this);
	}
}
