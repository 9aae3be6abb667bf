// Stand-in for Minecraft's Item (stubs/, not shipped). Its tags are given by the stand-in's `hold`.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public final Set<TagKey<Item>> tags = new HashSet<>();

	/**
	 * The properties are dropped, unlike Minecraft, which takes stack size and durability from
	 * them.
	 */
	public Item(Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.m_135827_() + "." + id.m_135815_();
	}

	public static class Properties {
	}
}
