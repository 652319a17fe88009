// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** json is the advancement's data file; the host reads its criteria. */
public record Advancement(ResourceLocation id, JsonObject json) {
}
