/*
 * When a living entity is hurt, the attacker from m_7639_ is checked for LIFESTEAL on the stack
 * from its m_21205_. If it is present, the attacker's m_21223_ value is raised through m_21153_ by
 * twice the level. The gain is capped at the hurt entity's own m_21223_ value, read before this
 * event's damage lands. The event's damage amount is never consulted.
 */
package net.mcreator.jestersenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LifestealPProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Both entities are needed, since the gain is compared against the target and added to the
		// attacker.
		if (entity == null || sourceentity == null)
			return;
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFESTEAL.get())) > 0) {
			// Level 2 steals 4. If the target reports 10, then 4 < 10 and the attacker gains 4. If
			// the target reports 3, the else branch gains 3. At exactly 4 the else branch also
			// gives 4. A non-living target, reachable only through execute(Entity, Entity), reads
			// as -1, so -1 is added.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFESTEAL.get()) * 2) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
				if (sourceentity instanceof LivingEntity _entity) {
					_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _heldEnt ? _heldEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.LIFESTEAL.get()) * 2);
				}
			} else {
				// The target has less health left than the full steal amount, so only its remaining health is taken
				if (sourceentity instanceof LivingEntity _entity) {
					_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
				}
			}
		}
	}
}
