// Stand-in for Minecraft's NBT Tag (stubs/, not shipped).
package net.minecraft.nbt;

public interface Tag {
}
