// Stand-in for Minecraft's Packet (stubs/, not shipped).
package net.minecraft.network.protocol;

public interface Packet {
}
