/*
 * Whenever a living entity dies, the entity returned by m_7639_ on the damage source is examined.
 * If the stack from its m_21205_ carries FRENZY, it is given two timed MobEffectInstances whose
 * amplifier follows the enchantment level. The public execute(Entity) runs the same logic without
 * an event, and both routes end in the private execute.
 */
package net.mcreator.jestersenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrenzypProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity is passed, not the one that died. A null result from m_7639_ is
			// stopped by the check at the top of execute.
			execute(event, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.FRENZY.get())) > 0) {
			// The amplifier is level − 1, so level 1 gives 0 and level 3 gives 2. The durations
			// are 120 and 100 ticks, which is 6 and 5 seconds at 20 ticks per second.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.FRENZY.get()) - 1));
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.FRENZY.get()) - 1));
		}
	}
}
