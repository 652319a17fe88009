/*
 * Ticks a player who has saved cooldown values and checks the recharge messages, the ready sound
 * and the timers. messages keeps only action bar and sound lines, so other output cannot break the
 * comparisons.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class CooldownTest extends HostTest {
	private static List<String> messages(String out) {
		return out.lines().filter(l -> l.startsWith("Dev action bar") || l.startsWith("sound")).toList();
	}

	@Test
	void cooldownCountsOneATickWithItsMessages() throws Exception {
		start("{fusionCooldown:1200.0d}");
		// A cooldown of 1200 that counts one per tick reaches 1001 after 199 ticks, before any
		// message.
		assertEquals(List.of(), messages(run("tick 199")));
		// After 200 ticks, 1000 remain, shown as 50s at 20 ticks a second.
		assertEquals(List.of("Dev action bar: Fusion Recharging. 50s"), messages(run("tick 1")));
		// After another 400 ticks, 600 remain, shown as 30s.
		assertEquals(List.of("Dev action bar: Fusion Recharging... 30s"), messages(run("tick 400")));
		assertEquals(List.of("Dev action bar: Fusion almost ready..."), messages(run("tick 400")));
		// At 0, the ready text and the chime arrive on the same tick.
		assertEquals(List.of("Dev action bar: Fusion Ready!", "sound minecraft:block.note_block.chime at 0 64 0 volume 1.2 pitch 1.5"), messages(run("tick 200")));
		// Five more ticks show that the cooldown stops at 0 on both copies instead of going
		// negative.
		run("tick 5");
		assertEquals(0, server().fusionCooldown);
		assertEquals(0, client().fusionCooldown);
	}

	@Test
	void fusedCooldownWaitsAndTimersRunDown() throws Exception {
		start("{isFused:1b,fusionCooldown:500.0d,fusionFocusCooldown:3.0d,danceTimer:3.0d}");
		// While the player is fused, the fusion cooldown holds at 500, but the focus cooldown and
		// dance timer of 3 each stop at 0 after 5 ticks.
		run("tick 5");
		assertEquals(500, server().fusionCooldown);
		assertEquals(0, server().fusionFocusCooldown);
		assertEquals(0, server().danceTimer);
	}
}
