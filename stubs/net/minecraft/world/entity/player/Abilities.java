// Stand-in for Minecraft's Abilities (stubs/, not shipped).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
}
