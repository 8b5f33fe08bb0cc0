// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
	private static int nextId;
	/**
	 * Plain counter from 0; the game's is atomic, starting at 1.
	 */
	private final int id = nextId++;
	public Level level;
	public double x, y, z;
	public float yaw, pitch;

	public Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yaw;
	}

	public float m_146909_() {
		return pitch;
	}

	public int m_19879_() {
		return id;
	}
}
