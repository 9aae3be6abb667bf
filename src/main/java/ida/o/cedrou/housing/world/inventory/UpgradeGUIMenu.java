package ida.o.cedrou.housing.world.inventory;

import ida.o.cedrou.housing.init.HousingModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The menu behind UpgradeGUIScreen: the player, its level and the position sent when it opened.
 * Its one slot, id 0, takes the pixilium that BoutonUpgradeBuildZoneProcedure reads.
 */
public class UpgradeGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	private final Container internal = new SimpleContainer(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public UpgradeGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HousingModMenus.UPGRADE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Slot 0, where the pixilium goes, sits at the pixilium icon of the screen.
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 22, 164)));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * What is left in the slot goes back to the player.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer)
			this.m_150411_(playerIn, internal);
	}
}
