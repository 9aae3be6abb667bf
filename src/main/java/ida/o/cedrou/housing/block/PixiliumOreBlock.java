package ida.o.cedrou.housing.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain ore; its loot table drops pixilium.
 */
public class PixiliumOreBlock extends Block {
	public PixiliumOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 3f));
	}
}
