/*
 * Returns the gui.housing.info.housingtotal key's text followed by housing_used, read from the
 * MapVariables that MapVariables.get returns for the given world.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class HousingtotalprocedureProcedure {

	public static String execute(LevelAccessor world) {

		return (Component.m_237115_("gui.housing.info.housingtotal").getString())
				+ ((HousingModVariables.MapVariables.get(world).housing_used));
	}

}
