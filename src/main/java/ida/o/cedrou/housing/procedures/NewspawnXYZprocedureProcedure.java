/*
 * Returns the gui.housing.info_gui.label_new_spawn_xyz key's text followed by the entity's
 * housing_spawn_custom_X, _Y and _Z joined with slashes, or an empty string for a null entity.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class NewspawnXYZprocedureProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";

		// The custom fields are shown here, not housing_spawn_X/Y/Z; a missing capability gives a
		// default PlayerVariables for each axis.
		return (Component.m_237115_("gui.housing.info_gui.label_new_spawn_xyz").getString()
				+ (((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X) + "/"
						+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y) + "/"
						+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z)));
	}

}
