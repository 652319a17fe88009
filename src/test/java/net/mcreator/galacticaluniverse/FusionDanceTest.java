/*
 * Drives the fusion dance with the R key and checks its preconditions, the three steps and the
 * effects that the final step applies. Each test starts a fresh player and grants the advancement
 * where the dance needs it.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.galacticaluniverse.init.GalacticalUniverseModMobEffects;

import org.junit.jupiter.api.Test;

import standin.Host;

class FusionDanceTest extends HostTest {
	/**
	 * Without this advancement the dance does nothing, as the second test shows.
	 */
	private static final String GRANT = "advancement grant galactical_universe:the_artof_fusion";

	@Test
	void threePressesOfRMakeThePlayerReady() throws Exception {
		start(null);
		// The first step is taken while sneaking and plays the chime and the amalgam sound.
		String step1 = run(GRANT, "sneak on", "key r");
		assertEquals(1, server().danceStep);
		assertTrue(step1.contains("sound minecraft:block.amethyst_block.chime") && step1.contains("sound galactical_universe:amalgam at"), step1);
		// The later presses are made with sneaking off and off the ground, and the step count
		// still advances.
		run("sneak off", "ground off", "key r");
		assertEquals(2, client().danceStep);
		String step3 = run("key r");
		assertEquals(3, server().danceStep);
		assertTrue(client().fusionReady);
		// The third step leaves the player ready, with a five-tick fusion bridge effect, glowing
		// for 200, particles and the amalgam sound stopped.
		assertEquals(5, Host.player().effects.get(GalacticalUniverseModMobEffects.FUSION_BRIDGE.get()).duration);
		assertTrue(step3.contains("effect minecraft:glowing 200") && step3.contains("particles x15") && step3.contains("stopsound @s player galactical_universe:amalgam")
				&& step3.contains("action bar: §b Ready to fuse!"), step3);
		// A fourth press prints nothing once the player is ready.
		assertEquals("", run("key r"));
	}

	@Test
	void noAdvancementOrAlreadyFusedStopsTheDance() throws Exception {
		start(null);
		// With no advancement, a press prints nothing and the step and timer stay at 0.
		assertEquals("", run("sneak on", "key r"));
		assertEquals(0, server().danceStep);
		assertEquals(0, server().danceTimer);
		start("{isFused:1b}");
		// The regex strips the advancement lines so that only the dance output is compared.
		assertEquals("", run(GRANT, "sneak on", "key r").replaceAll(".*advancement.*\n", ""));
		assertEquals(0, server().danceStep);
	}

	@Test
	void onePressTakesOneStep() throws Exception {
		start(null);
		// Each press advances exactly one step.
		run(GRANT, "sneak on", "ground off", "key r");
		assertEquals(1, server().danceStep);
		run("key r");
		assertEquals(2, server().danceStep);
	}

	@Test
	void holdingTheCrystalGrantsTheAdvancement() throws Exception {
		start(null);
		// Picking up the crystal grants the advancement, so the dance can start.
		assertTrue(run("give galactical_universe:fusion_crystal").contains("has made the advancement galactical_universe:the_artof_fusion"));
		run("sneak on", "key r");
		assertEquals(1, server().danceStep);
	}
}
