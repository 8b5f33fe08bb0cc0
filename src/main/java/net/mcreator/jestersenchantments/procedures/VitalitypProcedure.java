/*
 * At the end of each player tick, this keeps a long f_19616_ effect matched to the VITALITY level
 * on the CHEST slot stack. While the enchantment is present, the effect is given at amplifier
 * level − 1. Once the enchantment is gone, the effect is removed with m_21195_. execute(Entity)
 * offers the same check to callers without an event.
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
public class VitalitypProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The END filter makes this run once per tick rather than once for each phase.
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
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.VITALITY.get())) > 0) {
			// The effect is given when it is missing or at amplifier 0; one already active with a
			// higher amplifier is kept. 60000000 ticks is about 833 hours, which makes it
			// effectively permanent.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_) ? _livEnt.m_21124_(MobEffects.f_19616_).m_19564_() : 0)) == 0) {
				// At level 3 the amplifier is 2, so on later ticks the check above reads 2, not 0,
				// and does not add the effect again. At level 1 the amplifier is 0, so the effect
				// is re-added on every tick.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 60000000, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.VITALITY.get()) - 1, (false), (false)));
			}
		} else {
			// This runs on every tick without the enchantment and removes f_19616_ no matter what
			// granted it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
		}
	}
}
