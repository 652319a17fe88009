/*
 * Starts the mod and checks that loading registered the items, sounds, effect, menu screens,
 * capability, channel messages and key mappings, and that a new player logs in with default
 * variables.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.galacticaluniverse.init.GalacticalUniverseModMobEffects;
import net.mcreator.galacticaluniverse.item.FusionCrystalItem;
import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModStartTest extends HostTest {
	@Test
	void loadingRegistersEverythingAndLogsInWithDefaults() throws Exception {
		start(null);
		assertInstanceOf(FusionCrystalItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("galactical_universe:fusion_crystal")));
		// Exactly two items, in registration order.
		assertEquals("[galactical_universe:fusion_crystal, galactical_universe:test]", ForgeRegistries.ITEMS.getKeys().toString());
		// Three sounds, in registration order.
		assertEquals("[galactical_universe:amalgam, galactical_universe:fusion_process, galactical_universe:defusion]", ForgeRegistries.SOUND_EVENTS.getKeys().toString());
		assertEquals(new ResourceLocation("galactical_universe:fusion_bridge"), ForgeRegistries.MOB_EFFECTS.getKey(GalacticalUniverseModMobEffects.FUSION_BRIDGE.get()));
		// One screen for each of the two menus.
		assertEquals(2, MenuScreens.SCREENS.size());
		assertEquals(List.of(GalacticalUniverseModVariables.PlayerVariables.class), CapabilityManager.REGISTERED);
		// Five message ids on the first channel.
		assertEquals(5, NetworkRegistry.CHANNELS.get(0).ids.size());
		// Three key mappings, in the order R, I, K.
		assertEquals(List.of((int) 'R', (int) 'I', (int) 'K'), Minecraft.m_91087_().keyMappings.stream().map(k -> k.key).toList());
		String data = run("data");
		// The default stability of 100 and the name Fusion are present, and the client copy
		// matches the server's.
		assertTrue(data.contains("fusionStability:100.0d") && data.contains("fusionCustomName:\"Fusion\"") && data.contains("client copy: the same"), data);
	}
}
