// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import standin.Host;

/** A level with no blocks: the entities in it and the sounds played there. */
public class Level implements LevelAccessor {
	public final String dimension;
	private final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();

	public Level(String dimension, MinecraftServer server) {
		this.dimension = dimension;
		this.server = server;
	}

	public boolean m_5776_() {
		return server == null;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Host.sound("sound", sound, pos.x(), pos.y(), pos.z(), volume, pitch);
	}

	/**
	 * Reports on either side; in Minecraft only a client level plays a local sound.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		Host.sound("client sound", sound, x, y, z, volume, pitch);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		// Matches the position point; Minecraft matches the bounding box.
		return entities.stream().filter(e -> box.contains(e.m_20182_()) && type.isInstance(e)).map(type::cast).filter(filter).toList();
	}
}
