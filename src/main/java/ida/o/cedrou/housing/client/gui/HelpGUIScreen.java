/*
 * Presents five buttons and one title label over a background texture. Each click sends
 * HelpGUIButtonMessage with that button's own index to the server, then passes the same index to
 * handleButtonAction locally, so the index is what tells the buttons apart on both sides. The
 * constructor takes world, coordinates and player from the HelpGUIMenu container, and m_7856_
 * builds the buttons relative to f_97735_/f_97736_. Every button is also stored in guistate, the
 * static map owned by HelpGUIMenu.
 */
package ida.o.cedrou.housing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.HelpGUIButtonMessage;
import ida.o.cedrou.housing.world.inventory.HelpGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HelpGUIScreen extends AbstractContainerScreen<HelpGUIMenu> {
	private static final HashMap<String, Object> guistate = HelpGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_info_gui;
	Button button_config_gui;
	Button button_help_gui;
	Button button_close;
	Button button_upgrade_gui;

	public HelpGUIScreen(HelpGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 200 × 166 doubles as the drawn size and the texture size in m_7286_.
		this.f_97726_ = 200;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("housing:textures/screens/help_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super does not see it.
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
		// This is the only label, drawn at 72,7 with its own colour value, unlike the other
		// screens' labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.help_gui.label_housing"), 72, 7, -6710887, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Indices follow creation order: info 0, config 1, help 2, close 3, upgrade 4. Changing
		// one changes what both the server message and the local handler receive.
		button_info_gui = Button.m_253074_(Component.m_237115_("gui.housing.help_gui.button_info_gui"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new HelpGUIButtonMessage(0, x, y, z));
				HelpGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 18, this.f_97736_ + 25, 66, 20).m_253136_();
		guistate.put("button:button_info_gui", button_info_gui);
		this.m_142416_(button_info_gui);
		// The layout is two rows: info and help at x offset 18, config and upgrade at 108 and 106,
		// with rows at y offsets 25 and 61.
		button_config_gui = Button.m_253074_(Component.m_237115_("gui.housing.help_gui.button_config_gui"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new HelpGUIButtonMessage(1, x, y, z));
				HelpGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 108, this.f_97736_ + 25, 77, 20).m_253136_();
		guistate.put("button:button_config_gui", button_config_gui);
		this.m_142416_(button_config_gui);
		button_help_gui = Button.m_253074_(Component.m_237115_("gui.housing.help_gui.button_help_gui"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new HelpGUIButtonMessage(2, x, y, z));
				HelpGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 18, this.f_97736_ + 61, 66, 20).m_253136_();
		guistate.put("button:button_help_gui", button_help_gui);
		this.m_142416_(button_help_gui);
		// Close takes index 3 at offset 158,141. Since 158 + 36 = 194 and 141 + 20 = 161, it stays
		// inside the 200 × 166 panel.
		button_close = Button.m_253074_(Component.m_237115_("gui.housing.help_gui.button_close"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new HelpGUIButtonMessage(3, x, y, z));
				HelpGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 158, this.f_97736_ + 141, 36, 20).m_253136_();
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);
		button_upgrade_gui = Button.m_253074_(Component.m_237115_("gui.housing.help_gui.button_upgrade_gui"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new HelpGUIButtonMessage(4, x, y, z));
				HelpGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 106, this.f_97736_ + 61, 82, 20).m_253136_();
		guistate.put("button:button_upgrade_gui", button_upgrade_gui);
		this.m_142416_(button_upgrade_gui);
	}
}
