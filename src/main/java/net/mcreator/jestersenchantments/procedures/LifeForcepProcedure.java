/*
 * At the end of each player tick, this reads the LIFE_FORCE level on the CHEST slot stack and
 * gives hidden 20-tick MobEffectInstances (ambient and visible false). Because they are renewed
 * every tick, they last as long as the enchanted item is worn. The level falls into one of three
 * bands: below 3, exactly 3, or above 3. Each band decides whether f_19605_ alone or both f_19605_
 * and f_19618_ are given, and at which amplifiers. execute(Entity) runs the same checks for
 * callers that have no event.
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
public class LifeForcepProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the effects are applied once per tick, not once for
		// each phase.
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
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get())) > 0) {
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get())) < 3) {
				// Levels 1 and 2 give only f_19605_, at amplifier level − 1 (0 or 1).
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get()) - 1, (false), (false)));
			} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get())) == 3) {
				// Level 3 gives f_19605_ at 3 − 2 = 1, the same amplifier as level 2, and adds
				// f_19618_ at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get()) - 2, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 0, (false), (false)));
			} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get())) > 3) {
				// Above 3, both effects use level − 1. Level 4 gives amplifier 3 for each, a
				// larger step up from level 3 (amplifiers 1 and 0) than any step between the lower
				// levels.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get()) - 1, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFE_FORCE.get()) - 1, (false), (false)));
			}
		}
	}
}
