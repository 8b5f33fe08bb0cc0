/*
 * Drives the mod through the event bus and checks what comes out. Each test equips a player with
 * enchanted stacks, calls tick(), hurt() or post, then compares effects, health, position,
 * enchantments or sent packets. JUnit makes a new instance for each test, so the server, levels
 * and player start fresh, while the loaded mod and the bus's subscribers stay for the whole run.
 * Effect lists are compared whole and in order, so the order in which a handler adds effects
 * matters as much as which ones it adds.
 */
package net.mcreator.jestersenchantments;

import static net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each job through the mod as the loader joins it: events arrive through Player.tick() and LivingEntity.hurt().
 */
public class JestersEnchantmentsTest {
	/**
	 * Each ServerLevel adds itself to server by key, so the overworld can be found from a player
	 * standing in the nether through its f_8924_.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel overworld = new ServerLevel(server, Level.f_46428_, new LevelData(5, 64, -5));
	private final ServerLevel nether = new ServerLevel(server, Level.f_46429_, new LevelData(8, 70, 8));
	private final ServerPlayer player = new ServerPlayer(nether);

	/**
	 * Static, so it runs before any test; ModLoader's loaded flag makes later calls in the same
	 * JVM do nothing, so each subscriber is registered once.
	 */
	@BeforeAll
	static void loadMods() throws Exception {
		ModLoader.loadMods();
	}

	/**
	 * Replaces the slot's stack, so a second call swaps enchantments instead of adding to them;
	 * the returned stack lets a test see what was taken off it.
	 */
	private static ItemStack give(LivingEntity entity, EquipmentSlot slot, Map<Enchantment, Integer> enchantments) {
		ItemStack stack = new ItemStack(new Item());
		EnchantmentHelper.m_44865_(enchantments, stack);
		entity.equipment.put(slot, stack);
		return stack;
	}

	private static List<MobEffectInstance> effects(LivingEntity entity) {
		return List.copyOf(entity.m_21220_());
	}

	@Test
	void frenzyKillGivesStrengthAndSpeed() {
		give(player, EquipmentSlot.MAINHAND, Map.of(FRENZY.get(), 2));
		new LivingEntity(nether).hurt(new DamageSource(player), 20);
		// 20 damage takes a fresh 20-health entity to exactly 0, so hurt posts the death event
		// with the player as source; level 2 shows as amplifier 1 on both effects.
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19600_, 120, 1), new MobEffectInstance(MobEffects.f_19596_, 100, 1)), effects(player));
	}

	@Test
	void hurtleGivesSpeedOnEndTick() {
		give(player, EquipmentSlot.LEGS, Map.of(HURTLE.get(), 2));
		player.tick();
		// Level 2 gives Speed at amplifier 1 for 20 ticks, neither ambient nor visible.
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, false)), effects(player));
	}

	@Test
	void hurtleLevelThreeGivesSpeedAndJumpBoost() {
		give(player, EquipmentSlot.LEGS, Map.of(HURTLE.get(), 3));
		player.tick();
		// At level 3, Jump Boost at amplifier 0 comes after Speed.
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, false), new MobEffectInstance(MobEffects.f_19603_, 20, 0, false, false)), effects(player));
	}

	@Test
	void hurtleGivesNothingAtLevelFourOrOnStartTick() {
		give(player, EquipmentSlot.LEGS, Map.of(HURTLE.get(), 4));
		player.tick();
		// Level 4 gives nothing at all, so Hurtle works on a bounded range of levels rather than
		// from a minimum level upward.
		assertEquals(List.of(), effects(player));
		give(player, EquipmentSlot.LEGS, Map.of(HURTLE.get(), 2));
		// Posts START alone, where tick() would follow it with END, so the empty list shows that
		// nothing is done on START.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertEquals(List.of(), effects(player));
	}

	@Test
	void lifeForceGivesRegenerationOnEndTick() {
		give(player, EquipmentSlot.CHEST, Map.of(LIFE_FORCE.get(), 2));
		player.tick();
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 20, 1, false, false)), effects(player));
	}

	@Test
	void lifeForceAddsSaturationFromLevelThree() {
		give(player, EquipmentSlot.CHEST, Map.of(LIFE_FORCE.get(), 3));
		player.tick();
		// Level 3 adds Saturation at amplifier 0 after Regeneration. Re-equipped at level 5, both
		// effects reach amplifier 4, and the new instances take the old ones' places because
		// effects are keyed by effect.
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 20, 1, false, false), new MobEffectInstance(MobEffects.f_19618_, 20, 0, false, false)), effects(player));
		give(player, EquipmentSlot.CHEST, Map.of(LIFE_FORCE.get(), 5));
		player.tick();
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 20, 4, false, false), new MobEffectInstance(MobEffects.f_19618_, 20, 4, false, false)), effects(player));
	}

	@Test
	void lifeForceGivesNothingOnClientSide() {
		// The Level is built with clientSide true, which m_5776_ reports.
		Player client = new Player(new Level(Level.f_46428_, true, new LevelData(0, 64, 0)));
		give(client, EquipmentSlot.CHEST, Map.of(LIFE_FORCE.get(), 2));
		client.tick();
		assertEquals(List.of(), effects(client));
	}

	@Test
	void lifestealHealsTwiceTheLevel() {
		give(player, EquipmentSlot.MAINHAND, Map.of(LIFESTEAL.get(), 1));
		player.m_21153_(10);
		new LivingEntity(nether).hurt(new DamageSource(player), 4);
		// 10 health plus 2 for level 1 gives 12; the 4 damage goes only to the target.
		assertEquals(12, player.m_21223_());
	}

	@Test
	void lifestealTakesAtMostTheTargetsHealth() {
		give(player, EquipmentSlot.MAINHAND, Map.of(LIFESTEAL.get(), 2));
		player.m_21153_(10);
		LivingEntity target = new LivingEntity(nether);
		target.m_21153_(3);
		// Level 2 would heal 4, but the target has 3 health when the hurt event is posted, before
		// the damage is subtracted. The expected 13 is therefore 10 + 3, not 10 + 4.
		target.hurt(new DamageSource(player), 1);
		assertEquals(13, player.m_21223_());
	}

	@Test
	void secondChanceSavesAPlayerAtTwoHealth() {
		ItemStack chest = give(player, EquipmentSlot.CHEST, Map.of(SECOND_CHANCE.get(), 1, LIFE_FORCE.get(), 2));
		MobEffectInstance speed = new MobEffectInstance(MobEffects.f_19596_, 200, 0);
		player.m_7292_(speed);
		player.m_6021_(100, 40, 100);
		player.m_21153_(2);
		// false means the attack event was canceled, so hurt returned before subtracting and
		// health stays 2.
		assertFalse(player.hurt(new DamageSource(new LivingEntity(nether)), 5));
		assertSame(overworld, player.m_9236_());
		// No respawn position is set, so the expected spot is the overworld's LevelData spawn, not
		// the nether's 8, 70, 8.
		assertEquals(List.of(5.0, 64.0, -5.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		// Expected in this order, with one effect packet for the Speed effect already on the
		// player.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0), new ClientboundPlayerAbilitiesPacket(player.m_150110_()), new ClientboundUpdateMobEffectPacket(player.m_19879_(), speed),
				new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false)), player.f_8906_.sent);
		// Only Second Chance is taken off the stack; Life Force keeps level 2.
		assertEquals(Map.of(LIFE_FORCE.get(), 2), chest.enchantments);
		// Resistance for 60 ticks at amplifier 9, ambient and hidden.
		assertEquals(new MobEffectInstance(MobEffects.f_19606_, 60, 9, true, false), player.m_21124_(MobEffects.f_19606_));
		assertEquals(2, player.m_21223_());
	}

	@Test
	void secondChanceNeedsNoTotemInHandAndHealthAtMostTwo() {
		ItemStack chest = give(player, EquipmentSlot.CHEST, Map.of(SECOND_CHANCE.get(), 1));
		player.equipment.put(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_));
		player.m_21153_(2);
		// With f_42747_ in the off hand, a hit at 2 health goes through: hurt returns true and
		// health drops to 1.
		assertTrue(player.hurt(new DamageSource(null), 1));
		player.equipment.remove(EquipmentSlot.OFFHAND);
		player.m_21153_(3);
		// Health is 3 when the attack event fires, which is above 2, so the hit lands (3 - 1 = 2).
		// The player stays in the nether and the enchantment is not used up.
		assertTrue(player.hurt(new DamageSource(null), 1));
		assertEquals(2, player.m_21223_());
		assertSame(nether, player.m_9236_());
		assertEquals(1, chest.getEnchantmentLevel(SECOND_CHANCE.get()));
	}

	@Test
	void secondChanceInTheOverworldGoesToTheRespawnPosition() {
		ServerPlayer home = new ServerPlayer(overworld);
		home.respawnPosition = new BlockPos(3, 65, 4);
		give(home, EquipmentSlot.CHEST, Map.of(SECOND_CHANCE.get(), 1));
		home.m_21153_(1);
		// Already in the overworld, so no packets are expected, and the set respawn position 3,
		// 65, 4 is used instead of the world spawn.
		assertFalse(home.hurt(new DamageSource(null), 5));
		assertEquals(List.of(), home.f_8906_.sent);
		assertEquals(List.of(3.0, 65.0, 4.0), List.of(home.m_20185_(), home.m_20186_(), home.m_20189_()));
	}

	@Test
	void vitalityGivesHealthBoost() {
		give(player, EquipmentSlot.CHEST, Map.of(VITALITY.get(), 2));
		player.tick();
		// Level 2 gives Health Boost at amplifier 1 for 60000000 ticks.
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19616_, 60000000, 1, false, false)), effects(player));
	}

	@Test
	void withoutVitalityHealthBoostIsTakenAway() {
		player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 600, 0));
		player.tick();
		// The 600-tick boost added above did not come from Vitality, yet one tick without Vitality
		// worn removes it.
		assertEquals(List.of(), effects(player));
	}
}
