/*
 * On client setup, binds each of the six registered menu types to the screen constructor that
 * displays it. Opening UPGRADE_GUI on the client therefore builds an UpgradeGUIScreen around the
 * UpgradeGUIMenu.
 */
package ida.o.cedrou.housing.init;

import ida.o.cedrou.housing.client.gui.AideGUIScreen;
import ida.o.cedrou.housing.client.gui.ConfigGUIScreen;
import ida.o.cedrou.housing.client.gui.HelpGUIScreen;
import ida.o.cedrou.housing.client.gui.InfoGUIScreen;
import ida.o.cedrou.housing.client.gui.UpgradeGUIScreen;
import ida.o.cedrou.housing.client.gui.UpgradeStatsGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HousingModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers these bindings to the main thread instead of running them on the
		// thread that delivers the event. The get() calls inside need the menu registry to be
		// filled already.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(HousingModMenus.INFO_GUI.get(), InfoGUIScreen::new);
			MenuScreens.m_96206_(HousingModMenus.HELP_GUI.get(), HelpGUIScreen::new);
			MenuScreens.m_96206_(HousingModMenus.CONFIG_GUI.get(), ConfigGUIScreen::new);
			MenuScreens.m_96206_(HousingModMenus.AIDE_GUI.get(), AideGUIScreen::new);
			MenuScreens.m_96206_(HousingModMenus.UPGRADE_GUI.get(), UpgradeGUIScreen::new);
			MenuScreens.m_96206_(HousingModMenus.UPGRADE_STATS_GUI.get(), UpgradeStatsGUIScreen::new);
		});
	}
}
