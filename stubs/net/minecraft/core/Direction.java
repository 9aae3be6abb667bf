// Stand-in for Minecraft's Direction (stubs/, not shipped): only the type is used.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
