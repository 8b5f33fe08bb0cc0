// Stand-in for the game's MobEffects.
package net.minecraft.world.effect;

/**
 * Only seven of the game's effects, none registered.
 */
public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect("Speed");
	public static final MobEffect f_19600_ = new MobEffect("Strength");
	public static final MobEffect f_19603_ = new MobEffect("Jump Boost");
	public static final MobEffect f_19605_ = new MobEffect("Regeneration");
	public static final MobEffect f_19606_ = new MobEffect("Resistance");
	public static final MobEffect f_19616_ = new MobEffect("Health Boost");
	public static final MobEffect f_19618_ = new MobEffect("Saturation");
}
