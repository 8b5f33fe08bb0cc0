// Stand-in for the game's MobEffectInstance: m_19564_ is the amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int m_19564_, boolean ambient, boolean visible) {
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}
}
