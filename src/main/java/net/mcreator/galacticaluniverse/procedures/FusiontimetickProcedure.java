/*
 * Counts down three per-player timers kept in the player-variables capability on each player tick,
 * and reports fusion recharge progress to the player. Each field is read through orElse, which
 * falls back to a new PlayerVariables when the capability is absent. Each field is written through
 * ifPresent followed by syncPlayerVariables, so without the capability reads see defaults and
 * writes are dropped. fusionCooldown counts only while the entity is not fused;
 * fusionFocusCooldown and danceTimer count either way. The public execute runs the same step for
 * callers that have no event.
 */
package net.mcreator.galacticaluniverse.procedures;

import javax.annotation.Nullable;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FusiontimetickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phase; keeping only END makes each timer
		// step once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; returns the entity, or null when the entity is
	 * null.
	 */
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return execute(null, world, x, y, z, entity);
	}

	private static Entity execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		// A cooldown of 0 or less, or a fused entity, skips the countdown and all four messages,
		// so the chime fires only on the tick the value reaches 0.
		if (!(entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).isFused
				&& (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionCooldown > 0) {
			{
				// One step per tick; the checks below see the value after it.
				double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionCooldown - 1;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fusionCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These are exact matches only. A cooldown entering the tick at 1001 hits this line.
			if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionCooldown == 1000) {
				// At 20 ticks per second, 1000 and 600 remaining ticks are the 50 and 30 seconds
				// in the text; only Player instances receive the message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Fusion Recharging. 50s"), true);
			}
			if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionCooldown == 600) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Fusion Recharging... 30s"), true);
			}
			if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionCooldown == 200) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Fusion almost ready..."), true);
			}
			// Entering at 1 gives 0 here, where the cooldown then rests.
			if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionCooldown == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Fusion Ready!"), true);
				// The chime comes from the sound registry and plays at the x, y, z passed in, with
				// volume 1.2 and pitch 1.5; the level's m_5776_ decides whether m_5594_ or m_7785_
				// plays it.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.PLAYERS, 1.2f, 1.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.PLAYERS, 1.2f, 1.5f, false);
					}
				}
			}
		}
		// Counts down whether or not the entity is fused and stops once the value is 0 or less:
		// 0.5 becomes -0.5 and then stays there.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionFocusCooldown > 0) {
			{
				double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionFocusCooldown - 1;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fusionFocusCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The next block re-reads danceTimer after this write, so it sees the already reduced
		// value.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceTimer > 0) {
			{
				double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceTimer - 1;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// When the entity is not fused this takes a second step in the same tick, so an unfused
		// danceTimer of 5 ends the tick at 3 and a fused one at 4; a value of 1 stops at 0 after
		// the first step.
		if (!(entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).isFused
				&& (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceTimer > 0) {
			{
				double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceTimer - 1;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// onPlayerTick ignores the returned entity.
		return entity;
	}
}
