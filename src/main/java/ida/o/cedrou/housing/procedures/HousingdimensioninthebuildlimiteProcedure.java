/*
 * Keeps players in housing:housingdimension inside their own build square and is checked on every
 * living entity's tick. A player there has the f_35934_ flag set, is given GameType.ADVENTURE
 * while holding an item from the guarded_by_piglins or chest_boats tags and GameType.SURVIVAL
 * otherwise. The player is sent back to the custom spawn after leaving the square on X or Z or
 * falling to Y −64 or below. Leaving the dimension clears the flag. The spawn and the half-width
 * come from the player-variables capability filled by the dimension-entry procedure.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HousingdimensioninthebuildlimiteProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity on every tick; the player-and-dimension test in execute
		// filters out all the others.
		execute(event, event.getEntity());
	}

	/**
	 * Leaving housing:housingdimension takes back the invulnerability given inside it.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Clearing here balances the tick handler, which stops setting the flag once the player's
		// level is no longer housing:housingdimension.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension"))) {
			event.getEntity().m_150110_().f_35934_ = false;
			event.getEntity().m_6885_();
		}
	}

	/**
	 * Entry point without an event, delegating to the private overload with null; that overload
	 * never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Everything below applies only to players inside housing:housingdimension; other
		// entities have no housing zone of their own.
		if (entity instanceof Player && (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension")))) {
			if (entity instanceof Player _player) {
				// Inside this branch the dimension test is already true, so the flag is set to
				// true again on every tick.
				_player.m_150110_().f_35934_ = ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension"))));
				_player.m_6885_();
			}
			// The stack from m_21205_ is tested against both tags. A non-living entity would be
			// tested with the empty stack, though only players get this far.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:guarded_by_piglins")))
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("minecraft:chest_boats")))) {
				// The game type is set on every tick, so picking up a tagged item switches to
				// adventure and putting it away switches back to survival on the next tick.
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.ADVENTURE);
			} else {
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
			}
			// The zone is a square centred on housing_spawn_X/Z, with half-width upgrade_BuildZone
			// and inclusive edges. Spawn X 3000 with BuildZone 16 allows X from 2984 to 3016.
			if (!((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X
					- (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone > entity.m_20185_())
					&& !((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X
							+ (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone < entity.m_20185_())
					&& !((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z
							- (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone > entity.m_20189_())
					&& !((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z
							+ (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone < entity.m_20189_())) {
				// Inside the square only a fall to Y −64 or lower triggers the return, so height
				// within the dimension is otherwise unchecked.
				if (entity.m_20186_() <= -64) {
					if (entity instanceof Player _player) {
						_player.m_150110_().f_35934_ = ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension"))));
						_player.m_6885_();
					}
					// The return goes to housing_spawn_custom_*, not to the fixed spawn. With the
					// values copied on first arrival, slot 2 returns to (2000, 110, 0).
					entity.m_6021_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X,
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y,
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X,
								(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y,
								(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z,
								entity.m_146908_(), entity.m_146909_());
				}
			} else {
				// Outside the zone on X or Z, the entity is sent to the custom spawn on every
				// tick, whatever its Y.
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35934_ = ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension"))));
					_player.m_6885_();
				}
				entity.m_6021_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z);
				// The custom spawn must lie inside the square. Otherwise the next tick finds the
				// player outside again and repeats this teleport. With upgrade_BuildZone at 0, the
				// square shrinks to the spawn point itself.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X,
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y,
							(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z,
							entity.m_146908_(), entity.m_146909_());
			}
		}
	}
}
