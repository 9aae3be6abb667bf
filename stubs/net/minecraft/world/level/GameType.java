// Stand-in for Minecraft's GameType (stubs/, not shipped).
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, ADVENTURE
}
