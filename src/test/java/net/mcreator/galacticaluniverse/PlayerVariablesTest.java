/*
 * Checks that the player variables persist through logging out, travelling and respawning, that
 * fake players have none, and that LeaderProcedure's change reaches the client.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.mcreator.galacticaluniverse.procedures.LeaderProcedure;
import net.minecraftforge.common.util.FakePlayer;

import org.junit.jupiter.api.Test;

import standin.Host;

class PlayerVariablesTest extends HostTest {
	@Test
	void savedValuesComeBackOnTheServerAndTheClientCopy() throws Exception {
		start("{fusionCustomName:\"Ruby\"}");
		assertEquals("Ruby", server().fusionCustomName);
		assertEquals("Ruby", client().fusionCustomName);
		// A value changed on the server alone is still saved and reaches the client after logging
		// back in.
		server().fusionHeight = 2;
		run("quit");
		start(null);
		assertEquals(2, client().fusionHeight);
		assertEquals("Ruby", client().fusionCustomName);
	}

	@Test
	void cloneKeepsValuesAndDanceProgressOnlyWithoutDeath() throws Exception {
		start("{fusionColor:\"red\",danceStep:2.0d,danceTimer:50.0d}");
		// Changing dimension keeps the dance progress on both copies.
		run("travel");
		assertEquals(Host.nether, Host.player().m_9236_());
		assertEquals(2, server().danceStep);
		assertEquals(50, client().danceTimer);
		// Respawning keeps the colour but resets the dance step and timer to 0.
		run("respawn");
		assertEquals("red", server().fusionColor);
		assertEquals("red", client().fusionColor);
		assertEquals(0, server().danceStep);
		assertEquals(0, client().danceTimer);
	}

	@Test
	void fakePlayersCarryNoVariables() throws Exception {
		start(null);
		// A FakePlayer receives no capability at all.
		assertFalse(new FakePlayer(Host.server, Host.overworld, "Bot").getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	@Test
	void leaderMarksThePlayerAndSyncs() throws Exception {
		start(null);
		// The flag set on the server is synced to the client copy.
		LeaderProcedure.execute(Host.player());
		assertTrue(server().isLeader);
		assertTrue(client().isLeader);
	}
}
