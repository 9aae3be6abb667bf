/*
 * Carries a press on the upgrade stats screen to the server as a button id and an x, y, z
 * position, written and read as four ints in the same order. The handler runs the press on the
 * main thread, where button 0 calls m_6915_ on the sending player; the position is received but
 * never used.
 */
package ida.o.cedrou.housing.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when a button of the screen is pressed; the server runs it for its sender.
 */
public class UpgradeStatsGUIButtonMessage {
	private final int buttonID, x, y, z;

	public UpgradeStatsGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public UpgradeStatsGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(UpgradeStatsGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(UpgradeStatsGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender from the context is the player the action applies to.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any other button id is ignored.
		if (buttonID == 0) {
			entity.m_6915_();
		}
	}
}
