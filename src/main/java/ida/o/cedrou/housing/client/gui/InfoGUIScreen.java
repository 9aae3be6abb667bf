/*
 * Displays five text lines produced by procedures over a background texture, with a close button
 * and a stats button. m_280003_ calls each procedure afresh on every call, passing the player or
 * the world that the constructor took from the InfoGUIMenu container, so no value is cached here.
 * The buttons send InfoGUIButtonMessage index 0 or 1 to the server and also run handleButtonAction
 * locally; both are stored in guistate, the static map owned by InfoGUIMenu.
 */
package ida.o.cedrou.housing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.InfoGUIButtonMessage;
import ida.o.cedrou.housing.procedures.HousingnameGuiinfoProcedure;
import ida.o.cedrou.housing.procedures.HousingnumberprocedureProcedure;
import ida.o.cedrou.housing.procedures.HousingtotalprocedureProcedure;
import ida.o.cedrou.housing.procedures.InitialspawnXYZprocedureProcedure;
import ida.o.cedrou.housing.procedures.NewspawnXYZprocedureProcedure;
import ida.o.cedrou.housing.world.inventory.InfoGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InfoGUIScreen extends AbstractContainerScreen<InfoGUIMenu> {
	private static final HashMap<String, Object> guistate = InfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_close;
	Button button_stats;

	public InfoGUIScreen(InfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 × 166 is reused by m_7286_ as both the drawn area and the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("housing:textures/screens/info_gui.png");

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
		// Key 256 calls m_6915_ on f_96541_.f_91074_ and returns true; every other key is passed
		// to super.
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

	/**
	 * Only HousingtotalprocedureProcedure gets the world; the other four get the player. Because
	 * the strings are rebuilt on each call, a procedure that is slow or throws affects every frame
	 * that draws this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, HousingnumberprocedureProcedure.execute(entity), 5, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HousingtotalprocedureProcedure.execute(world), 5, 21, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, InitialspawnXYZprocedureProcedure.execute(entity), 4, 32, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, NewspawnXYZprocedureProcedure.execute(entity), 4, 44, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HousingnameGuiinfoProcedure.execute(entity), 4, 56, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close is index 0 and stats is index 1. Both messages carry the container coordinates,
		// and the same values go to the local handler.
		button_close = Button.m_253074_(Component.m_237115_("gui.housing.info_gui.button_close"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new InfoGUIButtonMessage(0, x, y, z));
				InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 141, 39, 20).m_253136_();
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);
		// Stats sits at the lower left (5,140, 51 wide), opposite close at 131,141, which ends at
		// 131 + 39 = 170, inside the 176-wide panel.
		button_stats = Button.m_253074_(Component.m_237115_("gui.housing.info_gui.button_stats"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new InfoGUIButtonMessage(1, x, y, z));
				InfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 140, 51, 20).m_253136_();
		guistate.put("button:button_stats", button_stats);
		this.m_142416_(button_stats);
	}
}
