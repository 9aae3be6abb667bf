// Stand-in for Minecraft's AbstractWidget (stubs/, not shipped).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	/**
	 * Position is fixed in this stub; the game's widgets can be moved.
	 */
	protected final int x, y, width, height;
	private final Component message;
	private boolean focused;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	public boolean m_93696_() {
		return focused;
	}

	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	public abstract void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks);
}
