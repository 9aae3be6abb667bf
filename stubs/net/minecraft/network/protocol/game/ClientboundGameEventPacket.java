// Stand-in for Minecraft's ClientboundGameEventPacket (stubs/, not shipped).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet {
	public static final Type f_132157_ = new Type();

	public ClientboundGameEventPacket(Type type, float param) {
	}

	public static class Type {
	}
}
