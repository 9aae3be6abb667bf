// Stand-in for Minecraft's MinecraftServer (stubs/, not shipped): a level for the overworld and for
// each dimension it is given, sharing one world spawn, and the players logged in.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class MinecraftServer {
	public static MinecraftServer current;
	public final LevelData levelData = new LevelData();
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

	public MinecraftServer(List<ResourceKey<Level>> dimensions) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, levelData));
		for (ResourceKey<Level> dimension : dimensions)
			levels.put(dimension, new ServerLevel(this, dimension, levelData));
		current = this;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}
}
