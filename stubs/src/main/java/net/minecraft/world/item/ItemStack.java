// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	/**
	 * Gives null for the empty stack, where the game returns air.
	 */
	public Item m_41720_() {
		return item;
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}
}
