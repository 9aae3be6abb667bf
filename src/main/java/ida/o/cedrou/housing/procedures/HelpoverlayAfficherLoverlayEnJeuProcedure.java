/*
 * Decides whether the help overlay is drawn. It returns true only while the entity is in
 * housing:housingdimension and has not yet opened the help menu, and false for a null entity.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class HelpoverlayAfficherLoverlayEnJeuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The == test works because the key factory returns a shared instance for the same
		// registry and location. Once the help-menu key sets menu_already_opened, this stays
		// false.
		return (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("housing:housingdimension")))
				&& (!(entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HousingModVariables.PlayerVariables())).menu_already_opened);
	}
}
