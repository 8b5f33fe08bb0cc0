/*
 * Entry point that the loader constructs; its constructor hands the enchantment register to the
 * mod event bus.
 */
package net.mcreator.jestersenchantments;

import net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The loader constructs this class only if a mods.toml on the class path lists this id.
 */
@Mod("jesters_enchantments")
public class JestersEnchantmentsMod {
	public static final String MODID = "jesters_enchantments";

	public JestersEnchantmentsMod() {
		JestersEnchantmentsModEnchantments.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
