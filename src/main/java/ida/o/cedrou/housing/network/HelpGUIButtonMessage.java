/*
 * Carries a press on the help screen to the server as a button id and an x, y, z position, sent as
 * four ints. On the main thread, handleButtonAction turns the id into navigation: most ids open
 * another screen through HousingModMenus.open at the position the message carried, and one id
 * calls m_6915_ on the sender instead.
 */
package ida.o.cedrou.housing.network;

import ida.o.cedrou.housing.init.HousingModMenus;
import ida.o.cedrou.housing.world.inventory.AideGUIMenu;
import ida.o.cedrou.housing.world.inventory.ConfigGUIMenu;
import ida.o.cedrou.housing.world.inventory.InfoGUIMenu;
import ida.o.cedrou.housing.world.inventory.UpgradeGUIMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when a button of the screen is pressed; the server runs it for its sender.
 */
public class HelpGUIButtonMessage {
	private final int buttonID, x, y, z;

	public HelpGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HelpGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HelpGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HelpGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued for the main thread because opening a menu changes the player's
		// state.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0, 1, 2 and 4 open InfoGUI, ConfigGUI, AideGUI and UpgradeGUI; id 3 calls m_6915_; any
	 * other id does nothing. Each check stands alone, but an id can match only one branch, so only
	 * one action runs.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			HousingModMenus.open(entity, "InfoGUI", x, y, z, InfoGUIMenu::new);
		}
		if (buttonID == 1) {
			HousingModMenus.open(entity, "ConfigGUI", x, y, z, ConfigGUIMenu::new);
		}
		if (buttonID == 2) {
			HousingModMenus.open(entity, "AideGUI", x, y, z, AideGUIMenu::new);
		}
		if (buttonID == 3) {
			entity.m_6915_();
		}
		if (buttonID == 4) {
			HousingModMenus.open(entity, "UpgradeGUI", x, y, z, UpgradeGUIMenu::new);
		}
	}
}
