// Stand-in for Forge's RenderGuiEvent (stubs/, not shipped): the in-game overlay being drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
	private final GuiGraphics guiGraphics;

	public RenderGuiEvent(GuiGraphics guiGraphics) {
		this.guiGraphics = guiGraphics;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics guiGraphics) {
			super(guiGraphics);
		}
	}
}
