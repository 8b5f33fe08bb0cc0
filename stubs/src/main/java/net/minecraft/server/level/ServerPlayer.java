// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public ResourceKey<Level> respawnDimension = Level.f_46428_;
	public BlockPos respawnPosition;

	public ServerPlayer(ServerLevel level) {
		super(level);
		this.f_8924_ = level.server;
	}

	/**
	 * Only swaps the level and moves; the game's version also sends the client a dimension change.
	 */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
		this.level = level;
		f_8906_.m_9774_(x, y, z, yaw, pitch);
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}
}
