/*
 * Returns the gui.housing.info_gui.label_initial_spawn_x key's text followed by the entity's
 * housing_spawn_X, housing_spawn_Y and housing_spawn_Z joined with slashes, or an empty string for
 * a null entity.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class InitialspawnXYZprocedureProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";

		// If the capability is absent, each axis is read from a separate new default
		// PlayerVariables.
		return (Component.m_237115_("gui.housing.info_gui.label_initial_spawn_x").getString()
				+ (((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X) + "/"
						+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y) + "/"
						+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z)));
	}

}
