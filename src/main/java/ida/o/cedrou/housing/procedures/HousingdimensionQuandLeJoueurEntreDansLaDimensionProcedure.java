/*
 * On a player's first arrival in housing:housingdimension, this gives them a housing slot: a spawn
 * point 1000 blocks apart along X per slot, an island structure placed next to it, a teleport
 * there, and the slot number stored on the player. The shared state is housing_used in
 * MapVariables. It is read for the spawn X and for housing_player before it is incremented, so
 * each new player gets the next slot. The custom spawn copied at the end is the point the
 * build-limit procedure sends players back to. Later arrivals skip everything because
 * player_already_housing is set last.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HousingdimensionQuandLeJoueurEntreDansLaDimensionProcedure {
	/**
	 * Runs with the player's new level each time a player arrives in housing:housingdimension.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension")))
			execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A player who already has a housing keeps the old spawn and gets no second island when
		// re-entering the dimension.
		if (!(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HousingModVariables.PlayerVariables())).player_already_housing) {
			entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// With housing_used at 0, 1 and 2, the spawn X is 0, 1000 and 2000. The counter
				// only moves on further down, after this value and housing_player have both been
				// read.
				capability.housing_spawn_X = 1000 * HousingModVariables.MapVariables.get(world).housing_used;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Y is fixed at 110 and Z at 0, so every housing lies along the Z = 0 line.
				capability.housing_spawn_Y = 110;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.housing_spawn_Z = 0;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof ServerLevel _level) {
				// The template is looked up as housing:island_1. If it is not found, the island is
				// skipped, but the teleport and the slot bookkeeping still run.
				StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("housing", "island_1")));
				if (template != null) {
					// Both positions are spawn X − 10, Y 100, spawn Z − 10. For spawn X 2000 the
					// structure's corner sits at (1990, 100, −10), which puts the spawn at Y 110,
					// ten blocks above the structure's base.
					template.m_230328_(_level,
							BlockPos.m_274561_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X - 10,
									100,
									(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z - 10),
							BlockPos.m_274561_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X - 10,
									100,
									(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z - 10),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (entity instanceof Player _player) {
				// When called from the arrival event the dimension test is true, so the flag is
				// switched on here. The build-limit procedure clears it when the player leaves the
				// dimension.
				_player.m_150110_().f_35934_ = ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension"))));
				_player.m_6885_();
			}
			// The spawn fields are read back from the capability after the lambdas above wrote
			// them. With no capability present they would come from a fresh PlayerVariables
			// instead.
			entity.m_6021_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X,
					(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y,
					(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z);
			// A ServerPlayer also has the same coordinates, with its current rotation values,
			// passed through its f_8906_ field.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z,
						entity.m_146908_(), entity.m_146909_());
			entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// housing_player keeps the slot number that produced the spawn X above, read
				// before the shared counter is incremented.
				capability.housing_player = HousingModVariables.MapVariables.get(world).housing_used;
				capability.syncPlayerVariables(entity);
			});
			// Incrementing and then syncing the world data claims the slot. Without the increment,
			// the next new player would get the same spawn X and island position.
			HousingModVariables.MapVariables.get(world).housing_used += 1;
			HousingModVariables.MapVariables.get(world).syncData(world);
			{
				// The custom spawn starts as a copy of the fixed spawn. Each axis is copied in its
				// own block and synced separately, and the build-limit procedure teleports back to
				// these values.
				double _setval = (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X;
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.housing_spawn_custom_X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y;
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.housing_spawn_custom_Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z;
				entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.housing_spawn_custom_Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Set last, so the whole setup above runs once per player and the check at the top
				// skips it on every later arrival.
				capability.player_already_housing = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
