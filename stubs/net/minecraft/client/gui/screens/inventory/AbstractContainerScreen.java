// Stand-in for Minecraft's AbstractContainerScreen (stubs/, not shipped): centres its frame, draws the
// background, the widgets, then the slots' items and the labels relative to the frame.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.offsetX += f_97735_;
		guiGraphics.offsetY += f_97736_;
		// Only the items in the slots are drawn here; Minecraft also draws slot highlights, the
		// carried item and tooltips.
		for (Slot slot : f_97732_.f_38839_)
			if (!slot.m_7993_().m_41619_())
				guiGraphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
		m_280003_(guiGraphics, mouseX, mouseY);
		guiGraphics.offsetX -= f_97735_;
		guiGraphics.offsetY -= f_97736_;
	}

	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY);

	/**
	 * Draws nothing by default here; Minecraft's container screen draws the title and the
	 * inventory label.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected void m_181908_() {
	}

	@Override
	public void m_86600_() {
		m_181908_();
	}

	@Override
	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
	}
}
