/*
 * Shows four translated text lines over a background texture, with one button that reports index 0
 * both to the server and to the local AideGUIButtonMessage handler. The constructor copies world,
 * coordinates and player out of the AideGUIMenu container. m_7856_ builds the button relative to
 * f_97735_/f_97736_, and the draw methods paint the texture and the labels. guistate is the same
 * map object held statically by AideGUIMenu, so the button stored in it can also be reached
 * through that class.
 */
package ida.o.cedrou.housing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.AideGUIButtonMessage;
import ida.o.cedrou.housing.world.inventory.AideGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AideGUIScreen extends AbstractContainerScreen<AideGUIMenu> {
	private static final HashMap<String, Object> guistate = AideGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_close;

	public AideGUIScreen(AideGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are read again in m_7286_ as both the drawn size and the texture
		// size, so changing 375 × 166 here changes both.
		this.f_97726_ = 375;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("housing:textures/screens/aide_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to 1,1,1,1 and blending is switched on only for the texture draw,
		// then switched off so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super never receives that key. Every other key goes to super.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.aide_gui.label_no_damage_here"), 10, 19, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.aide_gui.label_when_we_fall_in_the_void_we_are"), 9, 30, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.aide_gui.label_limits_are_100_to_100_x_and"), 9, 41, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.aide_gui.label_get_pixilium_by_mining_or_being"), 9, 51, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click sends index 0 and the container coordinates to the server, then runs
		// handleButtonAction with the same arguments on this side.
		button_close = Button.m_253074_(Component.m_237115_("gui.housing.aide_gui.button_close"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new AideGUIButtonMessage(0, x, y, z));
				AideGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 332, this.f_97736_ + 139, 36, 20).m_253136_();
		// Offsets 332,139 with size 36 × 20 end at 368,159, inside the 375 × 166 panel. Storing
		// under "button:button_close" replaces whatever an earlier m_7856_ call left under that
		// key in the shared map.
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);
	}
}
