/*
 * Registers one creative-mode tab, housing_tab. Its builder receives a component from the
 * item_group.housing.housing_tab key, a supplier that makes a fresh DREAMING stack, and a lambda
 * that lists three entries.
 */
package ida.o.cedrou.housing.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class HousingModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "housing");
	public static final RegistryObject<CreativeModeTab> HOUSING_TAB = REGISTRY.register("housing_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.housing.housing_tab")).m_257737_(() -> new ItemStack(HousingModItems.DREAMING.get())).m_257501_((parameters, tabData) -> {
				// Entries are added in this order, and the get() calls run only when the lambda is
				// invoked. The ore appears as the item form of the PIXILIUM_ORE block, obtained
				// through m_5456_.
				tabData.m_246326_(HousingModItems.DREAMING.get());
				tabData.m_246326_(HousingModItems.PIXILIUM.get());
				tabData.m_246326_(HousingModBlocks.PIXILIUM_ORE.get().m_5456_());
			}).m_257652_());
}
