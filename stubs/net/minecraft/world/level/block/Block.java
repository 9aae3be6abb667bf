// Stand-in for Minecraft's Block (stubs/, not shipped): its item is the BlockItem made for it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour implements ItemLike {
	public Item item;

	public Block(BlockBehaviour.Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return item;
	}
}
