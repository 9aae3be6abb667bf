// Stand-in for Minecraft's EditBox (stubs/, not shipped): typed text goes in at the end.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private String suggestion;
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/**
	 * Appends at the end here; Minecraft's edit box inserts the text at the cursor.
	 */
	public void m_94164_(String text) {
		m_94144_(value + text);
	}

	public void m_94192_(int cursorPosition) {
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public void m_94120_() {
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only one key code is handled here; Minecraft's edit box handles many more.
		if (key != 259 || value.isEmpty())
			return false;
		m_94144_(value.substring(0, value.length() - 1));
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		guiGraphics.drawn.add("editbox " + m_6035_().key + " [" + value + "]" + (suggestion != null ? " hint \"" + suggestion + "\"" : "") + " at " + x + "," + y);
	}
}
