/*
 * Sends an entity inside the housing:housingdimension level back to its stored
 * housing_spawn_X/Y/Z. Entities in any other level, and a null entity, are left untouched.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class RespawnhousingProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the housing:housingdimension key passes this check; in every other level nothing
		// below runs.
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension")))) {
			// The entity's own m_6021_ gets the three stored coordinates; without the capability,
			// each comes from a new default PlayerVariables.
			entity.m_6021_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X,
					(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y,
					(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z);
			// A ServerPlayer also gets the same coordinates through its f_8906_ connection, along
			// with its current m_146908_ and m_146909_ values, so those two are kept.
			if (entity instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y,
						(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z, entity.m_146908_(),
						entity.m_146909_());
			}
		}
	}

}
