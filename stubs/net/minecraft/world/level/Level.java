// Stand-in for Minecraft's Level (stubs/, not shipped).
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	/**
	 * Draws nothing here; the game's level holds a working random generator.
	 */
	public final RandomSource f_46441_ = new RandomSource() {
	};
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;

	protected Level(ResourceKey<Level> dimension, LevelData levelData) {
		this.dimension = dimension;
		this.levelData = levelData;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}
}
