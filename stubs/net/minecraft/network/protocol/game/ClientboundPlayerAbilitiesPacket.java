// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket (stubs/, not shipped).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet {
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
	}
}
