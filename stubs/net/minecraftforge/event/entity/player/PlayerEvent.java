// Stand-in for Forge's PlayerEvent and the player events the mod listens to (stubs/, not shipped).
package net.minecraftforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Clone has no death flag and PlayerRespawnEvent no end-conquered flag here, unlike Forge, where
 * isWasDeath and isEndConquered report them.
 */
public class PlayerEvent extends LivingEvent {
	private final Player player;

	public PlayerEvent(Player player) {
		super(player);
		this.player = player;
	}

	@Override
	public Player getEntity() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		private final ResourceKey<Level> from, to;

		public PlayerChangedDimensionEvent(Player player, ResourceKey<Level> from, ResourceKey<Level> to) {
			super(player);
			this.from = from;
			this.to = to;
		}

		public ResourceKey<Level> getFrom() {
			return from;
		}

		public ResourceKey<Level> getTo() {
			return to;
		}
	}

	public static class Clone extends PlayerEvent {
		private final Player original;

		public Clone(Player player, Player original) {
			super(player);
			this.original = original;
		}

		public Player getOriginal() {
			return original;
		}
	}
}
