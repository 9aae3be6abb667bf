// Stand-in for Minecraft's InteractionHand (stubs/, not shipped).
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
