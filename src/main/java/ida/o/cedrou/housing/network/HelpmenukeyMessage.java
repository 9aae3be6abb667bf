package ida.o.cedrou.housing.network;

import ida.o.cedrou.housing.procedures.HelpmenukeyToucheEnfonceeProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the key goes down; the server runs the press for its sender.
 */
public class HelpmenukeyMessage {
	int type, pressedms;

	public HelpmenukeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public HelpmenukeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(HelpmenukeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(HelpmenukeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is the press; it runs with the player's level and position.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			HelpmenukeyToucheEnfonceeProcedure.execute(world, x, y, z, entity);
		}
	}
}
