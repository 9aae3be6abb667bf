// Stand-in for Minecraft's BlockItem (stubs/, not shipped): becomes its block's item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		// The game links block to item at registration instead.
		block.item = this;
	}

	@Override
	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		return "block." + id.m_135827_() + "." + id.m_135815_();
	}
}
