// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.world.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Capabilities are gathered when the entity is made, as Forge does; a removed entity shows none until revived. */
public class Entity {
	protected final Level level;
	public final String name;
	public double x, y, z;
	public Vec3 motion = new Vec3(0, 0, 0);
	/**
	 * onGround starts true here, while Minecraft's entities start with it false.
	 */
	public boolean shift, onGround = true, removed;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.capabilities;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : removed ? List.<ICapabilityProvider>of() : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public CompoundTag save() {
		// Writes only Pos, Motion and ForgeCaps; Minecraft's entity save also writes rotation,
		// UUID and other state.
		CompoundTag tag = new CompoundTag(), caps = new CompoundTag();
		tag.put("Pos", List.of(x, y, z));
		tag.put("Motion", List.of(motion.x(), motion.y(), motion.z()));
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.put(key.toString(), serializable.serializeNBT());
		});
		tag.put("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void load(CompoundTag tag) {
		if (tag.get("Pos") instanceof List<?> p) {
			Vec3 pos = vec(p);
			setPos(pos.x(), pos.y(), pos.z());
		}
		if (tag.get("Motion") instanceof List<?> m)
			motion = vec(m);
		if (tag.get("ForgeCaps") instanceof CompoundTag caps)
			capabilities.forEach((key, provider) -> {
				if (provider instanceof ICapabilitySerializable serializable && caps.get(key.toString()) instanceof Tag saved)
					serializable.deserializeNBT(saved);
			});
	}

	private static Vec3 vec(List<?> xyz) {
		return new Vec3(((Number) xyz.get(0)).doubleValue(), ((Number) xyz.get(1)).doubleValue(), ((Number) xyz.get(2)).doubleValue());
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public boolean m_6144_() {
		return shift;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/**
	 * Always zero here; Minecraft gives the entity's pitch and yaw.
	 */
	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/**
	 * Plain name only; Minecraft's display name adds team styling and a hover event.
	 */
	public Component m_5446_() {
		return m_7755_();
	}

	public double m_20238_(Vec3 p) {
		return (x - p.x()) * (x - p.x()) + (y - p.y()) * (y - p.y()) + (z - p.z()) * (z - p.z());
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void revive() {
		removed = false;
	}
}
