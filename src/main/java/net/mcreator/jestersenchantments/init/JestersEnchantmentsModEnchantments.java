/*
 * Declares the mod's six enchantments and registers each one under the mod id through a single
 * deferred register. The suppliers run only when the registry fires, after JestersEnchantmentsMod
 * has handed REGISTRY to the mod event bus. Callers therefore read the instances through get()
 * only after mods are loaded, as the test and the example do.
 */
package net.mcreator.jestersenchantments.init;

import net.mcreator.jestersenchantments.JestersEnchantmentsMod;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JestersEnchantmentsModEnchantments {
	/**
	 * Each name below joins MODID to form the enchantment's id, such as
	 * jesters_enchantments:frenzy.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, JestersEnchantmentsMod.MODID);
	/**
	 * The empty braces make an anonymous subclass, since Enchantment's constructor is protected.
	 * FRENZY and LIFESTEAL go on main-hand weapons, HURTLE on leggings and the rest on chest
	 * armor.
	 */
	public static final RegistryObject<Enchantment> FRENZY = REGISTRY.register("frenzy", () -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
	});
	public static final RegistryObject<Enchantment> HURTLE = REGISTRY.register("hurtle", () -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_LEGS, new EquipmentSlot[]{EquipmentSlot.LEGS}) {
	});
	public static final RegistryObject<Enchantment> LIFE_FORCE = REGISTRY.register("life_force", () -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST}) {
	});
	public static final RegistryObject<Enchantment> LIFESTEAL = REGISTRY.register("lifesteal", () -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
	});
	public static final RegistryObject<Enchantment> SECOND_CHANCE = REGISTRY.register("second_chance", () -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST}) {
	});
	public static final RegistryObject<Enchantment> VITALITY = REGISTRY.register("vitality", () -> new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST}) {
	});
}
