// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level {
	public final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, false, levelData);
		this.server = server;
		// Adds itself to the server's map; in the game, the server stores the levels it creates.
		server.levels.put(dimension, this);
	}
}
