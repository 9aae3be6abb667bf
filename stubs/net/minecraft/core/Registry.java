// Stand-in for Minecraft's Registry (stubs/, not shipped): only the type is used.
package net.minecraft.core;

public interface Registry<T> {
}
