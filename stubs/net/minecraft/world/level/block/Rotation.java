// Stand-in for Minecraft's Rotation (stubs/, not shipped).
package net.minecraft.world.level.block;

public enum Rotation {
	NONE
}
