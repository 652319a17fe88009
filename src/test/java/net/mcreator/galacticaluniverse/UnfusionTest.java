package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UnfusionTest extends HostTest {
	@Test
	void keyIUnfusesAFusedPlayer() throws Exception {
		// Non-default starting values make each reset visible.
		start("{isFused:1b,gemCount:4.0d,fusionStability:40.0d,fusionReady:1b,danceStep:3.0d}");
		String out = run("key i");
		assertFalse(client().isFused);
		assertFalse(server().fusionReady);
		assertEquals(0, server().danceStep);
		assertEquals(100, server().fusionStability);
		assertEquals(1200, client().fusionCooldown);
		assertTrue(out.startsWith("sound galactical_universe:defusion at 0 64 0"), out);
	}

	@Test
	void keyIWhileUnfusedOnlySaysSo() throws Exception {
		start(null);
		assertEquals("Dev chat: You are not fused!\n", run("key i"));
		assertEquals(0, server().fusionCooldown);
	}
}
