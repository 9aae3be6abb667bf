/*
 * Declares the block registry under the housing namespace with one entry, PIXILIUM_ORE. Its
 * supplier builds a PixiliumOreBlock only when the registry is filled, not when this class loads.
 */
package ida.o.cedrou.housing.init;

import ida.o.cedrou.housing.block.PixiliumOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HousingModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "housing");
	public static final RegistryObject<Block> PIXILIUM_ORE = REGISTRY.register("pixilium_ore", () -> new PixiliumOreBlock());
}
