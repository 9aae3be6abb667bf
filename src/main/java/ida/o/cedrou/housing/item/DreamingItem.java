package ida.o.cedrou.housing.item;

import ida.o.cedrou.housing.procedures.DreamingEvenementAuClicDroitDansLairProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A right-click in the air takes the player into the housing dimension or out of it.
 */
public class DreamingItem extends Item {
	public DreamingItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		DreamingEvenementAuClicDroitDansLairProcedure.execute(entity);
		return ar;
	}
}
