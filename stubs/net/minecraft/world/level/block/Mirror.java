// Stand-in for Minecraft's Mirror (stubs/, not shipped).
package net.minecraft.world.level.block;

public enum Mirror {
	NONE
}
