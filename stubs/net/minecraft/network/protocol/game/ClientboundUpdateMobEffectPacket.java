// Stand-in for Minecraft's ClientboundUpdateMobEffectPacket (stubs/, not shipped).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet {
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
	}
}
