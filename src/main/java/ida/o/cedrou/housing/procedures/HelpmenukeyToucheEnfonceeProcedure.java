/*
 * Handles the help-menu key. A player who already has a housing gets menu_already_opened set and
 * synced, and a ServerPlayer then has the HelpGUI menu opened at the given position. Anyone else
 * is told that housing is not unlocked. The flag set here is what the help-overlay check reads to
 * hide the overlay.
 */
package ida.o.cedrou.housing.procedures;

import ida.o.cedrou.housing.network.HousingModVariables;
import ida.o.cedrou.housing.world.inventory.HelpGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class HelpmenukeyToucheEnfonceeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// player_already_housing is set by the dimension-entry procedure on a player's first
		// arrival, so this branch stays closed until the player has entered
		// housing:housingdimension once.
		if ((entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HousingModVariables.PlayerVariables())).player_already_housing) {
			entity.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.menu_already_opened = true;
				capability.syncPlayerVariables(entity);
			});
			// Only a ServerPlayer gets the screen, but the flag above is updated whatever the
			// entity type.
			if (entity instanceof ServerPlayer _ent) {
				// x, y, z become one block position that is passed to openScreen as extra data and
				// is also written into the server-side menu's own buffer.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HelpGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets a fresh buffer holding only the same position,
						// because the extra data given to openScreen is sent to the client.
						return new HelpGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			// The !m_5776_() guard limits the message to one side, so it is sent once rather than
			// on both.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Housing not unlocked"), (false));
		}
	}
}
