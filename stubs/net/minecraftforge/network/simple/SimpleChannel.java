// Stand-in for Forge's SimpleChannel (stubs/, not shipped): a message is encoded into a netty buffer,
// decoded on the other side and handled there: on the server with its sender, on the client of each
// player it is sent to. A message to the server is held until the stand-in game delivers it, once the
// client code that sent it has run, as it crosses the connection in the game.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private static final List<Runnable> held = new ArrayList<>();
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Object[]{encoder, decoder, handler});
	}

	public <MSG> void sendToServer(MSG message) {
		ServerPlayer sender = MinecraftServer.current.players.stream().filter(p -> p.f_8906_.local).findFirst().orElseThrow();
		held.add(() -> deliver(message, LogicalSide.SERVER, sender));
	}

	/**
	 * Hands the server every message held for it, in the order they were sent.
	 */
	public static void deliverHeld() {
		while (!held.isEmpty())
			held.remove(0).run();
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		for (ServerPlayer player : target.players())
			if (player.f_8906_.local)
				deliver(message, LogicalSide.CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, LogicalSide side, ServerPlayer sender) {
		Object[] codec = messages.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		((BiConsumer<MSG, FriendlyByteBuf>) codec[0]).accept(message, buffer);
		MSG received = ((Function<FriendlyByteBuf, MSG>) codec[1]).apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		EffectiveSide.run(side, () -> ((BiConsumer<MSG, Supplier<NetworkEvent.Context>>) codec[2]).accept(received, () -> context));
	}
}
