/*
 * Presses K on a fused player and checks stability, the cap of 100, the recharge wait and the
 * refusal when the player is not fused.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FusionFocusTest extends HostTest {
	@Test
	void keyKRestoresStabilityThenRecharges() throws Exception {
		start("{isFused:1b,fusionStability:50.0d}");
		assertEquals("Dev action bar: Fusion focused\n", run("key k"));
		assertEquals(70, client().fusionStability);
		assertEquals(400, server().fusionFocusCooldown);
		assertEquals("Dev action bar: Focus recharging...\n", run("key k"));
		assertEquals(70, server().fusionStability);
		// Four hundred ticks run the focus cooldown down to 0, so the next press lifts 70 to 90.
		run("tick 400");
		run("key k");
		assertEquals(90, server().fusionStability);
	}

	@Test
	void focusIsCappedAt100AndNeedsFusion() throws Exception {
		start("{isFused:1b,fusionStability:90.0d}");
		run("key k");
		assertEquals(100, server().fusionStability);
		start("{}");
		// A player who is not fused gets a chat message, and no cooldown starts.
		assertEquals("Dev chat: You are not fused!\n", run("key k"));
		assertEquals(0, server().fusionFocusCooldown);
	}
}
