// Stand-in for Minecraft's LivingEntity (stubs/, not shipped).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private ItemStack mainHand = ItemStack.f_41583_;

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return mainHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		mainHand = stack;
	}

	/**
	 * Always empty, unlike Minecraft, which lists the entity's active effects.
	 */
	public Collection<MobEffectInstance> m_21220_() {
		return List.of();
	}
}
