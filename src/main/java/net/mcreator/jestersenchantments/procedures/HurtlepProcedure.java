/*
 * At the end of each player tick, this reads the HURTLE level on the stack in the LEGS slot,
 * fetched through m_6844_. It then gives one or two 20-tick MobEffectInstances with ambient and
 * visible both false. Since the handler fires every tick, the effects are renewed continually
 * while the level is above 0. They run out within 20 ticks once it drops to 0. execute(Entity)
 * gives the same behaviour to callers without an event.
 */
package net.mcreator.jestersenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HurtlepProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires for both START and END, so filtering to END runs the logic once
		// per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.HURTLE.get())) > 0) {
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.HURTLE.get())) < 3) {
				// Levels 1 and 2 give f_19596_ at amplifier level − 1, that is 0 or 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.HURTLE.get()) - 1, (false), (false)));
			} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.HURTLE.get())) == 3) {
				// Level 3 gives amplifier 3 − 2 = 1, the same as level 2, plus f_19603_ at
				// amplifier 0. Levels above 3 match neither branch and get no effect at all.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.HURTLE.get()) - 2, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 0, (false), (false)));
			}
		}
	}
}
