/*
 * Checks fusion stability in a hosted game: each tick a fused player loses stability at a rate set
 * by gem count and unfuses when it runs out, and a fused passenger standing apart is given motion
 * back.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Host;

class StabilityTest extends HostTest {
	@Test
	void fourGemsDrainToUnfusionIn250Ticks() throws Exception {
		// Bar ID 7 gives the bossbar name fusion_bar7, and four gems drain 0.4 a tick, so 100 runs
		// out on the 250th tick.
		start("{isFused:1b,gemCount:4.0d,fusionBarID:7.0d}");
		assertTrue(run("tick").contains("command as Dev: bossbar set fusion_bar7 value 100"));
		assertEquals(99.6, server().fusionStability, 1e-9);
		assertTrue(run("tick 248").contains("Dev effect minecraft:glowing 30 ticks, amplifier 1"));
		assertTrue(server().isFused);
		String out = run("tick");
		assertFalse(server().isFused);
		assertEquals(100, client().fusionStability);
		assertTrue(out.contains("bossbar set fusion_bar7 value") && out.contains("sound galactical_universe:defusion"), out);
	}

	@Test
	void drainPerTickFollowsTheGemCount() throws Exception {
		// Indexed by gem count: index 0 is unused, and 1 or 6 gems drain nothing.
		double[] drain = {0, 0, 0.1, 0.2, 0.4, 0.7, 0};
		for (int gems = 1; gems <= 6; gems++) {
			start("{isFused:1b,gemCount:" + gems + ".0d}");
			run("tick");
			assertEquals(100 - drain[gems], server().fusionStability, 1e-9, gems + " gems");
		}
	}

	@Test
	void fusedPassengerWhoDriftsIsPulledBack() throws Exception {
		start("{isFused:1b}");
		save("Amy", "{isFused:1b,isPassenger1:1b}");
		save("Bo", "{isFused:1b}");
		run("join Amy 2 64 0.5", "join Bo -1.5 64 0.5", "tick");
		assertEquals(new Vec3(-1.35, 0, 0), motion("Amy"));
		assertEquals(new Vec3(0, 0, 0), motion("Bo"));
	}

	/**
	 * Only x is rounded, to six places, so floating-point error can't fail the exact Vec3
	 * comparison; y and z are left as they are.
	 */
	private static Vec3 motion(String name) {
		Vec3 m = Host.players().stream().filter(p -> p.name.equals(name)).findFirst().get().m_20184_();
		return new Vec3(Math.round(m.x() * 1e6) / 1e6, m.y(), m.z());
	}
}
