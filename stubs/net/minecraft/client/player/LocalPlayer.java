// Stand-in for Minecraft's LocalPlayer (stubs/, not shipped): the client's player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().show((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/**
	 * Closes the menu here, then tells the server, which closes its own.
	 */
	@Override
	public void m_6915_() {
		closeClientSide();
		EffectiveSide.run(LogicalSide.SERVER, () -> MinecraftServer.current.players.stream().filter(p -> p.f_8906_.local).forEach(p -> p.m_6915_()));
	}

	public void closeClientSide() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
