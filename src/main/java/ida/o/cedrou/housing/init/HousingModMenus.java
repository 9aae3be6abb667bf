/*
 * Registers six menu types under the housing namespace. Each is created from its menu's
 * constructor, which takes a window id, an inventory and a data buffer. open shows any of them to
 * a server player at a block position. The position reaches both sides: the server menu gets it in
 * a buffer written here, and NetworkHooks sends it to the client, where the registered factory
 * builds the matching menu.
 */
package ida.o.cedrou.housing.init;

import ida.o.cedrou.housing.world.inventory.AideGUIMenu;
import ida.o.cedrou.housing.world.inventory.ConfigGUIMenu;
import ida.o.cedrou.housing.world.inventory.HelpGUIMenu;
import ida.o.cedrou.housing.world.inventory.InfoGUIMenu;
import ida.o.cedrou.housing.world.inventory.UpgradeGUIMenu;
import ida.o.cedrou.housing.world.inventory.UpgradeStatsGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HousingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "housing");
	public static final RegistryObject<MenuType<InfoGUIMenu>> INFO_GUI = REGISTRY.register("info_gui", () -> IForgeMenuType.create(InfoGUIMenu::new));
	public static final RegistryObject<MenuType<HelpGUIMenu>> HELP_GUI = REGISTRY.register("help_gui", () -> IForgeMenuType.create(HelpGUIMenu::new));
	public static final RegistryObject<MenuType<ConfigGUIMenu>> CONFIG_GUI = REGISTRY.register("config_gui", () -> IForgeMenuType.create(ConfigGUIMenu::new));
	public static final RegistryObject<MenuType<AideGUIMenu>> AIDE_GUI = REGISTRY.register("aide_gui", () -> IForgeMenuType.create(AideGUIMenu::new));
	public static final RegistryObject<MenuType<UpgradeGUIMenu>> UPGRADE_GUI = REGISTRY.register("upgrade_gui", () -> IForgeMenuType.create(UpgradeGUIMenu::new));
	public static final RegistryObject<MenuType<UpgradeStatsGUIMenu>> UPGRADE_STATS_GUI = REGISTRY.register("upgrade_stats_gui", () -> IForgeMenuType.create(UpgradeStatsGUIMenu::new));

	/**
	 * Opens a menu for a ServerPlayer the way HelpmenukeyToucheEnfonceeProcedure opens HelpGUIMenu;
	 * on the client it does nothing.
	 */
	public static void open(Player entity, String title, int x, int y, int z, IContainerFactory<?> factory) {
		// For any other Player, including the client's own, the call returns without doing
		// anything.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is built from the raw string passed to open, through m_237113_.
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each call makes a fresh buffer holding only the position, so the server menu
					// reads the same data the client receives. For example, open(player, t, 10,
					// 64, -5, f) gives both sides a buffer containing 10, 64 and -5.
					return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
