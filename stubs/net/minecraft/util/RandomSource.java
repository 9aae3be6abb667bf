// Stand-in for Minecraft's RandomSource (stubs/, not shipped): only the type is used.
package net.minecraft.util;

public interface RandomSource {
}
