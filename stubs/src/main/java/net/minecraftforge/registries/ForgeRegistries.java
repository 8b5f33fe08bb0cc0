// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
	/**
	 * Unlike Forge's, holds nothing.
	 */
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>() {
	};
}
