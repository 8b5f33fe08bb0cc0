// Stand-in for the game's Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.LevelData;

/**
 * Concrete here so tests can build one; the game's Level is abstract.
 */
public class Level {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("overworld");
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>("the_nether");
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final LevelData levelData;

	public Level(ResourceKey<Level> dimension, boolean clientSide, LevelData levelData) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.levelData = levelData;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public LevelData m_6106_() {
		return levelData;
	}
}
