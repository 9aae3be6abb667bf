// Stand-in for Forge's NetworkHooks (stubs/, not shipped): opens a menu on the server and, from the
// extra data, the same menu type and its registered screen on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != null)
			player.m_6915_();
		int id = ++containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		if (!player.f_8906_.local)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		EffectiveSide.run(LogicalSide.CLIENT, () -> {
			Minecraft minecraft = Minecraft.m_91087_();
			AbstractContainerMenu clientMenu = menu.m_6772_().create(id, minecraft.f_91074_.m_150109_(), extraData);
			minecraft.f_91074_.f_36096_ = menu.remote = clientMenu;
			minecraft.m_91152_(MenuScreens.create(clientMenu, minecraft.f_91074_.m_150109_(), provider.m_5446_()));
		});
	}
}
