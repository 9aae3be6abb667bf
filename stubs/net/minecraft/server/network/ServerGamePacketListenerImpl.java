// Stand-in for Minecraft's ServerGamePacketListenerImpl (stubs/, not shipped): a player's connection,
// local when it leads to this stand-in's client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final boolean local;
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player, boolean local) {
		this.player = player;
		this.local = local;
	}

	/**
	 * The game's own packets only refresh what the stand-in's client doesn't show, so none is sent.
	 */
	public void m_9829_(Packet packet) {
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_6034_(x, y, z);
		if (local)
			Minecraft.m_91087_().f_91074_.m_6034_(x, y, z);
	}
}
