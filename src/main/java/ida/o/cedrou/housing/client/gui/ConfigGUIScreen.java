/*
 * Lays three coordinate boxes and a name box over a background texture, and offers one button that
 * reports index 0 to the server and to the local ConfigGUIButtonMessage handler. m_7856_ creates
 * every box and the button, so m_88315_, m_7933_ and m_181908_ rely on it having run first; before
 * that the box fields are null. Each box and the button is also put into guistate, the static map
 * shared with ConfigGUIMenu, under "text:" or "button:" keys.
 */
package ida.o.cedrou.housing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.ConfigGUIButtonMessage;
import ida.o.cedrou.housing.world.inventory.ConfigGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ConfigGUIScreen extends AbstractContainerScreen<ConfigGUIMenu> {
	private static final HashMap<String, Object> guistate = ConfigGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox coo_X;
	EditBox coo_Y;
	EditBox coo_Z;
	EditBox housing_name;
	Button button_close;

	public ConfigGUIScreen(ConfigGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 × 166 is used by m_7286_ as both the drawn area and the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("housing:textures/screens/config_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn explicitly after super and before m_280072_, so they land above
		// whatever super draws and beneath what m_280072_ draws.
		coo_X.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		coo_Y.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		coo_Z.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		housing_name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Key 256 is taken before any box sees it. After that, the key goes to the first box whose
		// m_93696_() is true, checked in the order X, Y, Z, name. That box's result is returned as
		// is, so super never gets the key even when the box returns false.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (coo_X.m_93696_()) {
			return coo_X.m_7933_(key, b, c);
		}
		if (coo_Y.m_93696_()) {
			return coo_Y.m_7933_(key, b, c);
		}
		if (coo_Z.m_93696_()) {
			return coo_Z.m_7933_(key, b, c);
		}
		if (housing_name.m_93696_()) {
			return housing_name.m_7933_(key, b, c);
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// m_94120_ is called on all four boxes on every m_181908_ call, after super has run.
		coo_X.m_94120_();
		coo_Y.m_94120_();
		coo_Z.m_94120_();
		housing_name.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.config_gui.label_set_spawn"), 6, 18, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.housing.config_gui.label_set_name"), 6, 45, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each box is an anonymous EditBox subclass placed relative to f_97735_/f_97736_; coo_X
		// sits at offset 66,16 with size 25 × 18.
		coo_X = new EditBox(this.f_96547_, this.f_97735_ + 66, this.f_97736_ + 16, 25, 18, Component.m_237115_("gui.housing.config_gui.coo_X")) {
			// After super changes the text, the m_94167_ value is set to the translated coo_X
			// label while m_94155_() is empty and to null otherwise. The same check runs after
			// cursor moves in m_94192_ below.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.coo_X").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.coo_X").getString());
				else
					m_94167_(null);
			}
		};
		// This is set once here because the overrides only run on later text or cursor changes;
		// without it, an untouched empty box would start with no m_94167_ value.
		coo_X.m_94167_(Component.m_237115_("gui.housing.config_gui.coo_X").getString());
		coo_X.m_94199_(32767);
		// The shared map is static, so a repeat m_7856_ replaces the earlier box under
		// "text:coo_X".
		guistate.put("text:coo_X", coo_X);
		// m_7787_ registers the box with the screen, while drawing is done separately in m_88315_.
		this.m_7787_(coo_X);
		// coo_Y and coo_Z repeat the coo_X pattern at x offsets 96 and 128, each 26 wide. Since
		// coo_X ends at 66 + 25 = 91, the boxes leave gaps of 5 and 6.
		coo_Y = new EditBox(this.f_96547_, this.f_97735_ + 96, this.f_97736_ + 16, 26, 18, Component.m_237115_("gui.housing.config_gui.coo_Y")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.coo_Y").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.coo_Y").getString());
				else
					m_94167_(null);
			}
		};
		coo_Y.m_94167_(Component.m_237115_("gui.housing.config_gui.coo_Y").getString());
		coo_Y.m_94199_(32767);
		guistate.put("text:coo_Y", coo_Y);
		this.m_7787_(coo_Y);
		coo_Z = new EditBox(this.f_96547_, this.f_97735_ + 128, this.f_97736_ + 16, 26, 18, Component.m_237115_("gui.housing.config_gui.coo_Z")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.coo_Z").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.coo_Z").getString());
				else
					m_94167_(null);
			}
		};
		coo_Z.m_94167_(Component.m_237115_("gui.housing.config_gui.coo_Z").getString());
		coo_Z.m_94199_(32767);
		guistate.put("text:coo_Z", coo_Z);
		this.m_7787_(coo_Z);
		// housing_name sits below the coordinates at offset 66,43 and is 88 wide, ending at 154,
		// the same right edge as coo_Z (128 + 26).
		housing_name = new EditBox(this.f_96547_, this.f_97735_ + 66, this.f_97736_ + 43, 88, 18, Component.m_237115_("gui.housing.config_gui.housing_name")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.housing_name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.housing.config_gui.housing_name").getString());
				else
					m_94167_(null);
			}
		};
		housing_name.m_94167_(Component.m_237115_("gui.housing.config_gui.housing_name").getString());
		housing_name.m_94199_(32767);
		guistate.put("text:housing_name", housing_name);
		this.m_7787_(housing_name);
		// The click sends ConfigGUIButtonMessage index 0 with the container coordinates to the
		// server, then runs handleButtonAction locally with the same values.
		button_close = Button.m_253074_(Component.m_237115_("gui.housing.config_gui.button_close"), e -> {
			if (true) {
				HousingMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(0, x, y, z));
				ConfigGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 133, this.f_97736_ + 140, 36, 20).m_253136_();
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);
	}
}
