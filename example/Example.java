// Does the host's part: loads the mod as Forge does, then plays one short scene and prints the player after each step.
import static net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments.*;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.fml.ModLoader;

public class Example {
	public static void main(String[] args) throws Exception {
		// Must come first: it constructs the mod class, which registers the enchantments that the
		// get() calls below read, and puts subscriber classes on the bus that tick() and hurt()
		// post to.
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		// Each ServerLevel adds itself to the server under its key, and its LevelData holds that
		// level's spawn, so the overworld spawn is 5, 64, -5.
		ServerLevel overworld = new ServerLevel(server, Level.f_46428_, new LevelData(5, 64, -5));
		ServerLevel nether = new ServerLevel(server, Level.f_46429_, new LevelData(8, 70, 8));
		ServerPlayer player = new ServerPlayer(nether);
		// The player is in the nether at 100, 40, 100 with 2 health, the setup in which
		// secondChanceSavesAPlayerAtTwoHealth expects a move to the overworld spawn.
		player.m_6021_(100, 40, 100);
		player.m_21153_(2);
		player.equipment.put(EquipmentSlot.CHEST, enchanted(Map.of(SECOND_CHANCE.get(), 1, LIFE_FORCE.get(), 2)));
		player.equipment.put(EquipmentSlot.LEGS, enchanted(Map.of(HURTLE.get(), 3)));
		player.equipment.put(EquipmentSlot.MAINHAND, enchanted(Map.of(FRENZY.get(), 2, LIFESTEAL.get(), 1)));
		player.tick();
		print("After one tick", player);
		player.hurt(new DamageSource(new LivingEntity(nether)), 5);
		print("Attacked at 2 health", player);
		LivingEntity target = new LivingEntity(overworld);
		target.m_21153_(10);
		target.hurt(new DamageSource(player), 4);
		print("Hit an entity at 10 health for 4", player);
		// Damage equal to the remaining health leaves exactly 0, and hurt posts the death event at
		// any health of 0 or less.
		target.hurt(new DamageSource(player), target.m_21223_());
		print("Killed it", player);
	}

	/**
	 * m_44865_ replaces the new stack's whole enchantment map with the given levels.
	 */
	private static ItemStack enchanted(Map<Enchantment, Integer> enchantments) {
		ItemStack stack = new ItemStack(new Item());
		EnchantmentHelper.m_44865_(enchantments, stack);
		return stack;
	}

	private static void print(String step, ServerPlayer player) {
		System.out.printf("%s: health %s, in %s at %s %s %s%n", step, player.m_21223_(), player.m_9236_().m_46472_().name(), player.m_20185_(), player.m_20186_(), player.m_20189_());
		player.m_21220_().forEach(effect -> System.out.println("  " + effect));
	}
}
