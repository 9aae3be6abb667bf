// Stand-in for Minecraft's client (stubs/, not shipped): its player, level and open screen, the key
// mappings registered, and each line shown to the player, printed as it comes.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final List<String> shown = new ArrayList<>();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void setLevel(ResourceKey<Level> dimension) {
		f_91073_ = new ClientLevel(dimension, MinecraftServer.current.levelData);
		if (f_91074_ != null)
			f_91074_.level = f_91073_;
	}

	public void show(String line) {
		shown.add(line);
		System.out.println(line);
	}
}
