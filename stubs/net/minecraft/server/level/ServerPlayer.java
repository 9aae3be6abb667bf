// Stand-in for Minecraft's ServerPlayer (stubs/, not shipped): what it is told and where it goes
// reaches the stand-in's client through a local connection.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_;
	public GameType gameMode = GameType.SURVIVAL;
	public BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level, boolean local) {
		super(level);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(this, local);
	}

	/**
	 * A new mode resets the abilities, as in the game: neither of these is invulnerable.
	 */
	public boolean m_143403_(GameType mode) {
		if (mode == gameMode)
			return false;
		gameMode = mode;
		m_150110_().f_35934_ = false;
		return true;
	}

	/**
	 * Always the overworld here, unlike Minecraft, which gives the dimension of the player's
	 * respawn point.
	 */
	public ResourceKey<Level> m_8963_() {
		return Level.f_46428_;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		Level from = this.level;
		this.level = level;
		if (f_8906_.local)
			Minecraft.m_91087_().setLevel(level.m_46472_());
		f_8906_.m_9774_(x, y, z, yRot, xRot);
		if (level != from)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (f_8906_.local)
			Minecraft.m_91087_().f_91074_.m_5661_(message, actionBar);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		if (f_8906_.local)
			EffectiveSide.run(LogicalSide.CLIENT, () -> Minecraft.m_91087_().f_91074_.closeClientSide());
	}
}
