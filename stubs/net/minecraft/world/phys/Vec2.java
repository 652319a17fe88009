// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
}
