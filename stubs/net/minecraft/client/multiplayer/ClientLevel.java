// Stand-in for Minecraft's ClientLevel (stubs/, not shipped): the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, levelData);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}
}
