// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health = 20;

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public float m_21223_() {
		return health;
	}

	/**
	 * Stored unclamped; the game clamps health to between 0 and max.
	 */
	public void m_21153_(float health) {
		this.health = health;
	}

	/**
	 * Overwrites a same-kind effect; the game merges the two instead.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/**
	 * Only posts events and subtracts; the game also applies armor and invulnerability time.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)))
			return false;
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source));
		health -= amount;
		if (health <= 0)
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		return true;
	}
}
