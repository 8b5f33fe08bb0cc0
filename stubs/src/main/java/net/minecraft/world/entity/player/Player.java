// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(level);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/**
	 * Posts only the two phases; the game updates the player between them.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
