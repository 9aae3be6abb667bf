package ida.o.cedrou.housing.network;

import ida.o.cedrou.housing.procedures.RespawnhousingProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the key goes down; the server runs the press for its sender.
 */
public class RespawnkeyMessage {
	int type, pressedms;

	public RespawnkeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public RespawnkeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RespawnkeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RespawnkeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is the press; it runs for the player.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			RespawnhousingProcedure.execute(entity);
		}
	}
}
