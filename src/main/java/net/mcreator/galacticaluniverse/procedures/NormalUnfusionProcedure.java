/*
 * Ends a fusion for one entity: it clears the fusion flags and dance progress, restores stability,
 * starts the fusion cooldown and syncs, then plays the defusion sound at the given position.
 */
package net.mcreator.galacticaluniverse.procedures;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NormalUnfusionProcedure {
	/**
	 * Stability goes back to 100, or the drain would unfuse again on every tick. The cooldown of
	 * 1200 reaches the first recharge message at 1000.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, without playing the sound.
		if (entity == null)
			return;
		entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.isFused = false;
			capability.fusionReady = false;
			// Dance progress drops to 0, so a new dance starts again from the first step.
			capability.danceStep = 0;
			capability.fusionStability = 100;
			capability.fusionCooldown = 1200;
			capability.syncPlayerVariables(entity);
		});
		// A level accessor that is not a Level plays no sound.
		if (world instanceof Level _level) {
			// The branch depends on the level's m_5776_ check, and each side uses a different
			// sound call.
			if (!_level.m_5776_()) {
				// The sound is looked up by id on each call; the id matches the defusion entry
				// that ModStartTest finds in the sound registry.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("galactical_universe:defusion")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("galactical_universe:defusion")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
