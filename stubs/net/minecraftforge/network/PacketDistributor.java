// Stand-in for Forge's PacketDistributor (stubs/, not shipped): which players a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only PLAYER and ALL exist here, unlike Forge, which also offers targets such as TRACKING_ENTITY
 * and DIMENSION.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(p -> MinecraftServer.current.players);
	private final Function<Supplier<T>, List<ServerPlayer>> players;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(players.apply(input));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	public record PacketTarget(List<ServerPlayer> players) {
	}
}
