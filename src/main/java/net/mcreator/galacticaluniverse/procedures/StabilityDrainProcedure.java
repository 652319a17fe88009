/*
 * Drains fusionStability on each player tick while the entity is fused, at a rate set by gemCount,
 * and copies the stability to a per-player boss bar through a server command. When stability falls
 * to 0 or less, it calls NormalUnfusionProcedure and skips the rest of the tick. Otherwise it
 * applies a mob effect while stability is near 10. It also pulls nearby fused entities flagged
 * isPassenger1 toward this entity's x and z. Reads fall back to a new PlayerVariables, and writes
 * happen only through ifPresent followed by a sync.
 */
package net.mcreator.galacticaluniverse.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StabilityDrainProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return execute(null, world, x, y, z, entity);
	}

	private static Entity execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		// The drain per tick is 0.1, 0.2, 0.4 or 0.7 for gemCount 2 to 5, with none for any other
		// count; from 100 with gemCount 3, stability reaches 0 after about 500 ticks.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).isFused) {
			if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).gemCount == 2) {
				{
					double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability - 0.1;
					entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fusionStability = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).gemCount == 3) {
				{
					double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability - 0.2;
					entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fusionStability = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).gemCount == 4) {
				{
					double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability - 0.4;
					entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fusionStability = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).gemCount == 5) {
				{
					double _setval = (entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability - 0.7;
					entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fusionStability = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Runs on every tick that passes these checks, fused or not, at permission level 4 with
		// the entity as source. DecimalFormat("0") rounds half-even, so fusionBarID 3 with
		// stability 47.5 gives "bossbar set fusion_bar3 value 48", while 46.5 gives 46.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("bossbar set fusion_bar" + new DecimalFormat("0").format((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionBarID) + " value "
							+ new DecimalFormat("0").format((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability)));
		}
		// Unfusing receives the same world and position, and the effect and pull below do not run
		// on that tick.
		if ((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability <= 0) {
			NormalUnfusionProcedure.execute(world, x, y, z, entity);
		} else {
			// The fractional drain rarely lands on 10 exactly, so the effect applies on the ticks
			// where stability rounds to 10. It lasts 30 ticks at amplifier 1, and both flags are
			// false.
			if (Math.round((entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).fusionStability) == 10) {
				// Values from 9.5 up to just under 10.5 round to 10. At a drain of 0.1 that band
				// lasts about ten ticks in a row, each one reapplying the effect. At a drain of
				// 0.7 the band is crossed in one or two ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30, 1, false, false));
			}
			// Pull fused passengers back toward this entity once they drift more than half a block away
			Vec3 _center = new Vec3(x, y, z);
			// The box starts as a zero-size box at x, y, z widened by m_82400_(2) and matches
			// every entity type, this one included. The distance sort only sets the visit order,
			// since each match is handled on its own.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).isFused) {
					if ((entityiterator.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GalacticalUniverseModVariables.PlayerVariables())).isPassenger1) {
						// Only the x and z offsets are tested, so a height difference never
						// triggers the pull, and this entity itself, at offset 0, is never moved.
						if (entity.m_20185_() - entityiterator.m_20185_() > 0.5 || entity.m_20185_() - entityiterator.m_20185_() < -0.5 || entity.m_20189_() - entityiterator.m_20189_() < -0.5 || entity.m_20189_() - entityiterator.m_20189_() > 0.5) {
							// The new velocity is 0.9 of the offset toward this entity: a
							// passenger 2 blocks east gets an x velocity of -1.8, and the y
							// component comes from the passenger's m_20184_().m_7098_().
							entityiterator.m_20256_(new Vec3((entity.m_20185_() - entityiterator.m_20185_()) * 0.9, entityiterator.m_20184_().m_7098_(), (entity.m_20189_() - entityiterator.m_20189_()) * 0.9));
						}
					}
				}
			}
		}
		// onPlayerTick ignores the returned entity; public callers get it back, or null for a null
		// entity.
		return entity;
	}
}
