// Stand-in for Minecraft's ItemTags, with Forge's create (stubs/, not shipped).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static TagKey<Item> create(ResourceLocation name) {
		return new TagKey<>(name);
	}
}
