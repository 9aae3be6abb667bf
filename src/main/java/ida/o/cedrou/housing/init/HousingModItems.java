/*
 * Declares the item registry under the housing namespace: three standalone items, plus a BlockItem
 * for HousingModBlocks.PIXILIUM_ORE that the block helper adds.
 */
package ida.o.cedrou.housing.init;

import ida.o.cedrou.housing.item.DreamingItem;
import ida.o.cedrou.housing.item.HidahouseitemItem;
import ida.o.cedrou.housing.item.PixiliumItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HousingModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "housing");
	public static final RegistryObject<Item> HIDAHOUSEITEM = REGISTRY.register("hidahouseitem", () -> new HidahouseitemItem());
	public static final RegistryObject<Item> DREAMING = REGISTRY.register("dreaming", () -> new DreamingItem());
	public static final RegistryObject<Item> PIXILIUM = REGISTRY.register("pixilium", () -> new PixiliumItem());
	public static final RegistryObject<Item> PIXILIUM_ORE = block(HousingModBlocks.PIXILIUM_ORE);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the supplier because the block exists only after the block
		// registry has been filled; calling it when this class loads would fail. The item's name
		// comes from the block's id through m_135815_, and the item gets default Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
