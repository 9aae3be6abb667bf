/*
 * Returns the config screen's housing-name line: the gui.housing.config_gui.housing_name component
 * text followed by the player's housing_name, or an empty string for a null entity.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class HousingnameGuiinfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No separator is added between the two parts, so any spacing has to come from the
		// component's own text.
		return Component.m_237115_("gui.housing.config_gui.housing_name").getString()
				+ (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).housing_name;
	}
}
