/*
 * An item with default properties whose right-click in the air runs
 * HidahouseitemEvenementAuClicDroitDansLairProcedure for the player who used it.
 */
package ida.o.cedrou.housing.item;

import ida.o.cedrou.housing.procedures.HidahouseitemEvenementAuClicDroitDansLairProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A right-click in the air sends its chat line.
 */
public class HidahouseitemItem extends Item {
	public HidahouseitemItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent's result is taken first and returned unchanged, so the procedure adds its
		// effect but never alters the outcome of the use.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		HidahouseitemEvenementAuClicDroitDansLairProcedure.execute(entity);
		return ar;
	}
}
