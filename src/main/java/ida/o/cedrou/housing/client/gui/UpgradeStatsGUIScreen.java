/*
 * Client screen for the upgrade stats menu: a 300 by 175 background, one line of text computed
 * from the player, and a single button. Position and player are taken from the
 * UpgradeStatsGUIMenu. The button sends index 0 with that position to the server as an
 * UpgradeStatsGUIButtonMessage and also passes it to
 * UpgradeStatsGUIButtonMessage.handleButtonAction locally.
 */
package ida.o.cedrou.housing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.UpgradeStatsGUIButtonMessage;
import ida.o.cedrou.housing.procedures.HOUSINGUPGRADESTATSGUIBuildZoneProcedureProcedure;
import ida.o.cedrou.housing.world.inventory.UpgradeStatsGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UpgradeStatsGUIScreen extends AbstractContainerScreen<UpgradeStatsGUIMenu> {
	/**
	 * This static map is owned by UpgradeStatsGUIMenu; each run of m_7856_ replaces the
	 * close-button entry.
	 */
	private final static HashMap<String, Object> guistate = UpgradeStatsGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_close;

	public UpgradeStatsGUIScreen(UpgradeStatsGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 300;
		// This is shorter than the upgrade screen's 200. m_7286_ uses the value as both the drawn
		// height and the texture height.
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("housing:textures/screens/upgrade_stats_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by returning true before super can act on it; other keys
		// go to super.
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
		// HOUSINGUPGRADESTATSGUIBuildZoneProcedureProcedure.execute rebuilds the text from entity
		// every time labels are drawn, instead of caching it. It is drawn at (6, 8) with no origin
		// offset.
		guiGraphics.m_280056_(this.f_96547_, HOUSINGUPGRADESTATSGUIBuildZoneProcedureProcedure.execute(entity), 6, 8, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_close = Button.m_253074_(Component.m_237115_("gui.housing.upgrade_stats_gui.button_close"), e -> {
			// Placed at origin plus (239, 146) and 51 by 20, the button ends at x 290 and y 166,
			// inside the 300 by 175 panel.
			HousingMod.PACKET_HANDLER.sendToServer(new UpgradeStatsGUIButtonMessage(0, x, y, z));
			UpgradeStatsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 239, this.f_97736_ + 146, 51, 20).m_253136_();
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);
	}
}
