/*
 * Builds the menu from a buffer that must start with a BlockPos, keeps no slots, and subscribes a
 * static handler to player ticks. At the end of a tick of a player whose f_36096_ is a
 * ConfigGUIMenu, the handler hands that player and the shared guistate to
 * ConfigGUIPendantQueCeGUIEstOuvertParTickProcedure.
 */
package ida.o.cedrou.housing.world.inventory;

import ida.o.cedrou.housing.init.HousingModMenus;
import ida.o.cedrou.housing.procedures.ConfigGUIPendantQueCeGUIEstOuvertParTickProcedure;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The menu behind ConfigGUIScreen: the player, its level and the position sent when it opened.
 * While it is a player's open menu, its procedure runs on each of that player's ticks.
 */
@Mod.EventBusSubscriber
public class ConfigGUIMenu extends AbstractContainerMenu {
	/**
	 * Static and shared by every ConfigGUIMenu; this is the map the tick handler passes to the
	 * procedure.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public ConfigGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HousingModMenus.CONFIG_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Checking the END phase makes the procedure run once per tick, after the player's own
		// update; instanceof also rejects a null f_36096_.
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof ConfigGUIMenu) {
			ConfigGUIPendantQueCeGUIEstOuvertParTickProcedure.execute(entity, guistate);
		}
	}
}
