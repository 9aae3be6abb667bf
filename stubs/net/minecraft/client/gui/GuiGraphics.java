// Stand-in for Minecraft's GuiGraphics (stubs/, not shipped): records what is drawn and where, and
// marks a texture that isn't on the classpath as missing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public int offsetX, offsetY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		drawn.add("texture " + texture + " at " + (x + offsetX) + "," + (y + offsetY) + " " + width + "x" + height + (found ? "" : " MISSING"));
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		drawn.add("item " + stack.m_41613_() + " " + stack.m_41786_().getString() + " at " + (x + offsetX) + "," + (y + offsetY));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text + "\" at " + (x + offsetX) + "," + (y + offsetY));
		// Returns x as given; Minecraft's drawString returns the x just past the drawn text.
		return x;
	}
}
