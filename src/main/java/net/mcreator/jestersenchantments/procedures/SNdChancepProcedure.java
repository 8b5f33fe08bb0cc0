/*
 * When a player is attacked and the check passes, the player is moved to dimension Level.f_46428_
 * if needed and teleported to a spawn position. SECOND_CHANCE is then stripped from the chest
 * stack, a 60-tick f_19606_ effect at amplifier 9 is applied, and the event is cancelled. The
 * check requires the player's m_21223_ value to be 2 or less, SECOND_CHANCE on the CHEST slot
 * stack, and no Items.f_42747_ in either hand stack. Removing the enchantment makes the rescue
 * single use. The dimension switch happens before the coordinates are computed, so the spawn
 * lookup compares against the new dimension.
 */
package net.mcreator.jestersenchantments.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.jestersenchantments.init.JestersEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SNdChancepProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Only the attacked entity is passed; the attacker and the damage amount play no part.
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// LivingAttackEvent fires before damage is applied, so this reads the value before the
		// hit. Holding f_42747_ in either the m_21205_ or the m_21206_ stack skips the whole
		// rescue.
		if (entity instanceof Player && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 2) && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(JestersEnchantmentsModEnchantments.SECOND_CHANCE.get())) > 0 && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42747_) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42747_)) {
			// The dimension switch needs a ServerPlayer for its server (f_8924_) and connection
			// (f_8906_). Any other entity skips straight to the teleport below.
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// Only switch dimension when the player is not already in the overworld
				if (nextLevel != null && _player.m_9236_().m_46472_() != destinationType) {
					// The move through m_8999_ is bracketed by packets on the connection. A game
					// event is sent before it. After it come the abilities, one
					// ClientboundUpdateMobEffectPacket for each effect from m_21220_, and a level
					// event.
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// Move to the respawn point, or the world spawn if none is set in this dimension
			// All three coordinates use the same rule. The respawn point is used only if its
			// dimension is the current one, which is checked after the switch above. A non-server
			// player gets 0, 0, 0. The connection teleport gets the same values and keeps the
			// rotation, so client and server agree.
			entity.m_6021_(entity instanceof ServerPlayer _spawnPlayer && !_spawnPlayer.m_9236_().m_5776_()
					? (_spawnPlayer.m_8963_().equals(_spawnPlayer.m_9236_().m_46472_()) && _spawnPlayer.m_8961_() != null ? _spawnPlayer.m_8961_().m_123341_() : _spawnPlayer.m_9236_().m_6106_().m_6789_())
					: 0,
					entity instanceof ServerPlayer _spawnPlayer && !_spawnPlayer.m_9236_().m_5776_()
							? (_spawnPlayer.m_8963_().equals(_spawnPlayer.m_9236_().m_46472_()) && _spawnPlayer.m_8961_() != null ? _spawnPlayer.m_8961_().m_123342_() : _spawnPlayer.m_9236_().m_6106_().m_6527_())
							: 0,
					entity instanceof ServerPlayer _spawnPlayer && !_spawnPlayer.m_9236_().m_5776_()
							? (_spawnPlayer.m_8963_().equals(_spawnPlayer.m_9236_().m_46472_()) && _spawnPlayer.m_8961_() != null ? _spawnPlayer.m_8961_().m_123343_() : _spawnPlayer.m_9236_().m_6106_().m_6526_())
							: 0);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity instanceof ServerPlayer _spawnPlayer && !_spawnPlayer.m_9236_().m_5776_()
						? (_spawnPlayer.m_8963_().equals(_spawnPlayer.m_9236_().m_46472_()) && _spawnPlayer.m_8961_() != null ? _spawnPlayer.m_8961_().m_123341_() : _spawnPlayer.m_9236_().m_6106_().m_6789_())
						: 0,
						entity instanceof ServerPlayer _spawnPlayer && !_spawnPlayer.m_9236_().m_5776_()
								? (_spawnPlayer.m_8963_().equals(_spawnPlayer.m_9236_().m_46472_()) && _spawnPlayer.m_8961_() != null ? _spawnPlayer.m_8961_().m_123342_() : _spawnPlayer.m_9236_().m_6106_().m_6527_())
								: 0,
						entity instanceof ServerPlayer _spawnPlayer && !_spawnPlayer.m_9236_().m_5776_()
								? (_spawnPlayer.m_8963_().equals(_spawnPlayer.m_9236_().m_46472_()) && _spawnPlayer.m_8961_() != null ? _spawnPlayer.m_8961_().m_123343_() : _spawnPlayer.m_9236_().m_6106_().m_6526_())
								: 0,
						entity.m_146908_(), entity.m_146909_());
			// m_44831_ returns a map of the chest stack's enchantments. SECOND_CHANCE is removed
			// from the map, and the remaining entries are written back with m_44865_.
			Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			if (enchants.containsKey(JestersEnchantmentsModEnchantments.SECOND_CHANCE.get())) {
				enchants.remove(JestersEnchantmentsModEnchantments.SECOND_CHANCE.get());
				EnchantmentHelper.m_44865_(enchants, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			}
			// The effect lasts 60 ticks (3 seconds) at amplifier 9, with ambient true and visible
			// false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 9, (true), (false)));
			// Cancelling the LivingAttackEvent stops the triggering hit from dealing damage. When
			// reached through execute(Entity), the event is null and nothing is cancelled.
			if (event != null && event.isCancelable())
				event.setCanceled(true);
		}
	}
}
