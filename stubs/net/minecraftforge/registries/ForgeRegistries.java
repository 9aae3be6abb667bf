// Stand-in for Forge's ForgeRegistries (stubs/, not shipped).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Only three registries exist here, unlike Forge's ForgeRegistries, which holds many more.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.of(ResourceKey.m_135788_(new ResourceLocation("block")));
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.of(ResourceKey.m_135788_(new ResourceLocation("item")));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = IForgeRegistry.of(ResourceKey.m_135788_(new ResourceLocation("menu")));
}
