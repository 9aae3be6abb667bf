/*
 * Builds a display string from the gui.housing.info.housingnumber key's text followed by the
 * entity's housing_player value, or an empty string for a null entity.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class HousingnumberprocedureProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";

		// If the entity lacks the capability, housing_player comes from a new default
		// PlayerVariables.
		return (Component.m_237115_("gui.housing.info.housingnumber").getString()
				+ (((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_player)));
	}

}
