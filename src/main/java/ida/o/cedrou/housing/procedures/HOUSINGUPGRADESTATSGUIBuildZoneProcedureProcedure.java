/*
 * Builds the build-zone line for the upgrade stats screen from the entity's player-variables
 * capability, or returns an empty string for a null entity.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class HOUSINGUPGRADESTATSGUIBuildZoneProcedureProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each read falls back to a fresh PlayerVariables when the capability is absent.
		// upgrade_BuildZone is joined to itself around "*" as text, so a value of 16 shows as
		// "16*16", not 256, followed by the levels label and upgrade_BuildZoneLevels.
		return Component.m_237115_("gui.housing.upgradeStats_gui.BuildZone").getString() + (entity
				.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone
				+ "*"
				+ (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZone
				+ " | " + Component.m_237115_("gui.housing.upgrade_stats_gui.label_build_zone_levels").getString()
				+ (entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).upgrade_BuildZoneLevels;
	}
}
