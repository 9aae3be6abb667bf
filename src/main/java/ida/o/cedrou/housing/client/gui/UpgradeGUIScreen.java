/*
 * Client screen for the upgrade menu. It draws a 300 by 200 background with two 16 by 16 icons, a
 * translated label and three buttons. Position and player are copied from the UpgradeGUIMenu when
 * the screen is built. Each button click forwards its index and that position to the server as an
 * UpgradeGUIButtonMessage, and also to UpgradeGUIButtonMessage.handleButtonAction on this side.
 * The buttons are stored in a static map shared with UpgradeGUIMenu.
 */
package ida.o.cedrou.housing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.UpgradeGUIButtonMessage;
import ida.o.cedrou.housing.world.inventory.UpgradeGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UpgradeGUIScreen extends AbstractContainerScreen<UpgradeGUIMenu> {
	/**
	 * This is the same map object as UpgradeGUIMenu.guistate and is static, so it outlives this
	 * screen; each run of m_7856_ overwrites the three button entries.
	 */
	private final static HashMap<String, Object> guistate = UpgradeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_close;
	Button button_stats;
	Button button_expand;

	public UpgradeGUIScreen(UpgradeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values as both the drawn size and the texture size of the
		// background, so the 300 by 200 image maps one to one.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("housing:textures/screens/upgrade_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: m_280273_ is drawn first, super's output over it, and
		// m_280072_ last on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Blending is enabled before these draws and disabled after them, so only these textures
		// use it. f_97735_ and f_97736_ are the origin that every offset here and in m_7856_ is
		// added to.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("housing:textures/screens/pixilium.png"), this.f_97735_ + 22, this.f_97736_ + 164, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("housing:textures/screens/fleche.png"), this.f_97735_ + 22, this.f_97736_ + 143, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here, and returning true keeps super from seeing it; every other
		// key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background and the buttons, no origin offset is added to (19, 8) here.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.upgrade_gui.label_build_zone"), 19, 8, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_close = Button.m_253074_(Component.m_237115_("gui.housing.upgrade_gui.button_close"), e -> {
			// The server send comes before the local call. The indices 0, 1 and 2 tell both
			// handlers which button was pressed. Close sits at origin plus (240, 172) and is 51 by
			// 20, so it ends at x 291 and y 192, inside the 300 by 200 panel.
			HousingMod.PACKET_HANDLER.sendToServer(new UpgradeGUIButtonMessage(0, x, y, z));
			UpgradeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 240, this.f_97736_ + 172, 51, 20).m_253136_();
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);

		button_stats = Button.m_253074_(Component.m_237115_("gui.housing.upgrade_gui.button_stats"), e -> {
			HousingMod.PACKET_HANDLER.sendToServer(new UpgradeGUIButtonMessage(1, x, y, z));
			UpgradeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 240, this.f_97736_ + 137, 51, 20).m_253136_();
		guistate.put("button:button_stats", button_stats);
		this.m_142416_(button_stats);

		button_expand = Button.m_253074_(Component.m_237115_("gui.housing.upgrade_gui.button_expand"), e -> {
			HousingMod.PACKET_HANDLER.sendToServer(new UpgradeGUIButtonMessage(2, x, y, z));
			UpgradeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 20, 56, 20).m_253136_();
		guistate.put("button:button_expand", button_expand);
		this.m_142416_(button_expand);
	}
}
