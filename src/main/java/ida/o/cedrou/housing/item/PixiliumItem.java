package ida.o.cedrou.housing.item;

import net.minecraft.world.item.Item;

/**
 * Mined from pixilium ore; five of them expand the build zone one level.
 */
public class PixiliumItem extends Item {
	public PixiliumItem() {
		super(new Item.Properties());
	}
}
