/*
 * Advances a three-stage fusion dance held in the player's capability variables, one stage per
 * call, syncing after each write and playing a cue sound at x, y, z. The last stage rolls
 * fusionRoll1, stops the amalgam sound, grants fusion bridge and marks the player ready. Players
 * already fused or ready are returned untouched.
 */
package net.mcreator.galacticaluniverse.procedures;

import net.mcreator.galacticaluniverse.init.GalacticalUniverseModMobEffects;
import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DanceFusionProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		// Only a ServerPlayer in a ServerLevel that passes the check tied to
		// galactical_universe:the_artof_fusion may dance; any other entity comes back unchanged.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_()
				.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("galactical_universe:the_artof_fusion"))).m_8193_()))

			return entity;
		// Each read falls back to fresh default variables through orElse, so an entity without the
		// capability reads defaults, while the ifPresent writes below do nothing for it.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).isFused) {
			return entity;
		}
		// Because a ready player returns here, the feedback block at the end only runs in the same
		// call that set fusionReady.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionReady) {
			return entity;
		}
		// A zero timer restarts at 100 before the step is examined; starting stage one also sets
		// it to 100.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceTimer == 0) {
			 {
				double _setval = 100;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The else-if chain moves at most one stage per call: step 0 with m_6144_ true becomes 1,
		// the next call with m_20096_ false makes 2, and the call after that makes 3 and ready.
		// Step 0 without m_6144_ changes nothing.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceStep == 0 && entity.m_6144_()) {
			 {
				double _setval = 1;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceStep = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			 {
				double _setval = 100;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each sound branches on m_5776_: one path plays at BlockPos.m_274561_(x, y, z) with a
			// null player, the other at the raw coordinates. Here the chime plays at volume 3,
			// pitch 1.2, then amalgam at 1.2, 1.2.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS,
							3, 1.2f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 3, 1.2f, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("galactical_universe:amalgam")), SoundSource.PLAYERS, 1.2f,
							1.2f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("galactical_universe:amalgam")), SoundSource.PLAYERS, 1.2f, 1.2f, false);
				}
			}
		} else if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceStep == 1 && !entity.m_20096_()) {
			 {
				double _setval = 2;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceStep = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Stage two repeats the chime with the pitch raised from 1.2 to 1.5.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS,
							3, 1.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 3, 1.5f, false);
				}
			}
		} else if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).danceStep == 2) {
			 {
				// The roll comes from a new RandomSource on each call and is only written here,
				// not read.
				double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fusionRoll1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs stopsound at permission level 4 with the entity as source, so @s ends the
			// amalgam sound started in stage one for this entity only.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"stopsound @s player galactical_universe:amalgam");
			}
			// Fusion bridge lasts only 5 ticks at amplifier 0, with both trailing flags false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(GalacticalUniverseModMobEffects.FUSION_BRIDGE.get(), 5, 0, false, false));
			 {
				double _setval = 3;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.danceStep = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			 {
				// Setting fusionReady both triggers the feedback block below in this call and
				// makes later calls return at the fusionReady check.
				boolean _setval = true;
				entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fusionReady = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
		// Ready feedback: effect f_19619_ for 200 ticks at amplifier 1, 15 particles of f_175827_
		// with spread 0.5, 1, 0.5 and speed 1, and a message sent with the flag true.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionReady) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 1, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175827_, x, y, z, 15, 0.5, 1, 0.5, 1);
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7b Ready to fuse! "), true);
		}
		return entity;
	}
}
