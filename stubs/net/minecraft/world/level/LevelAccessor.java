// Stand-in for Minecraft's LevelAccessor (stubs/, not shipped).
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData m_6106_();

	boolean m_5776_();
}
