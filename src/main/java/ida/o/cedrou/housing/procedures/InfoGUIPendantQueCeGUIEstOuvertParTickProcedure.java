/*
 * Copies player and world housing values into text fields of an open screen. For each of four
 * guistate keys whose value is an EditBox, it builds the same label-plus-value string that the
 * Housingnumber, Housingtotal, InitialspawnXYZ and NewspawnXYZ procedures return, and passes it to
 * m_94144_.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class InfoGUIPendantQueCeGUIEstOuvertParTickProcedure {

	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {

		// Both entity and guistate are read below, so either being null skips every field; a null
		// world is not checked here.
		if (entity == null || guistate == null)
			return;

		// Keys that are absent or map to something other than an EditBox are skipped, so a screen
		// may define any subset of the four fields.
		if (guistate.get("text:label_housing_number") instanceof EditBox _tf)
			_tf.m_94144_((Component.m_237115_("gui.housing.info.housingnumber").getString())
					+ (((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_player)));
		if (guistate.get("text:label_housing_total") instanceof EditBox _tf)
			_tf.m_94144_((Component.m_237115_("gui.housing.info.housingtotal").getString())
					+ ((HousingModVariables.MapVariables.get(world).housing_used)));
		// Each coordinate comes from its own capability lookup, falling back to a fresh
		// PlayerVariables when the capability is missing, and the three are joined as X/Y/Z.
		if (guistate.get("text:label_initial_spawn_x") instanceof EditBox _tf)
			_tf.m_94144_((Component.m_237115_("gui.housing.info_gui.label_initial_spawn_x").getString())
					+ (((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_X) + "/"
							+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Y) + "/"
							+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_Z)));
		if (guistate.get("text:label_new_spawn_xyz") instanceof EditBox _tf)
			_tf.m_94144_((Component.m_237115_("gui.housing.info_gui.label_new_spawn_xyz").getString())
					+ (((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_X) + "/"
							+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Y) + "/"
							+ ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HousingModVariables.PlayerVariables())).housing_spawn_custom_Z)));
	}

}
