/*
 * Plays through the fusion crystal screen and the journal page as a player would. It checks the
 * layout, the button effects on the server and client variables, and that closing the screen also
 * drops the menu. It also checks that the test item opens nothing.
 */
package net.mcreator.galacticaluniverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.galacticaluniverse.client.gui.FusionCrystalGuiScreen;
import net.mcreator.galacticaluniverse.client.gui.FusionJournalPage2Screen;
import net.mcreator.galacticaluniverse.world.inventory.FusionCrystalGuiMenu;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import standin.Host;

class FusionCrystalScreenTest extends HostTest {
	@Test
	void buttonsAndSaveSetTheFusionOnBothSides() throws Exception {
		start("{fusionSkin:\"steve\"}");
		// Using the crystal on the server must open the client screen and leave the crystal menu
		// as the player's open menu.
		assertTrue(run("give galactical_universe:fusion_crystal", "use").contains("screen opened: FusionCrystalGuiScreen"));
		assertInstanceOf(FusionCrystalGuiMenu.class, Host.player().f_36096_);
		String look = run("look");
		assertTrue(look.contains("texture galactical_universe:textures/screens/fusion_crystal_gui.png at 115,11 249x247 (image 249x247)"), look);
		// Five text lines and sixteen buttons or fields, counted from the look output.
		assertEquals(5, look.lines().filter(l -> l.startsWith("text ")).count());
		assertEquals(16, look.lines().filter(l -> l.startsWith("button ") || l.startsWith("field ")).count());
		// Large, Red and Save set the height, colour and name; the skin field stays untouched.
		run("click Large", "click Red", "click Fusion Name", "type Garnet", "click Save");
		assertEquals(1.5, client().fusionHeight);
		assertEquals("red", server().fusionColor);
		assertEquals("Garnet", server().fusionCustomName);
		assertEquals("Garnet", client().fusionCustomName);
		// The untouched skin field is empty, so the saved steve remains.
		assertEquals("steve", server().fusionSkin);
		run("click Close");
		// Close clears both the client screen and the player's open menu.
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(Host.player().f_36096_);
	}

	@Test
	void journalOpensFromTheCrystalAndEscCloses() throws Exception {
		start(null);
		// The journal button sends id 13, and the server opens the page at the crystal's position.
		run("give galactical_universe:fusion_crystal", "use", "click Fusion Journal");
		assertInstanceOf(FusionJournalPage2Screen.class, Minecraft.m_91087_().f_91080_);
		assertTrue(run("look").contains("fusion_journal_page_2.png at 140,35 200x200 (image 200x200)"));
		// Escape closes the page and also clears the open menu.
		run("key esc");
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(Host.player().f_36096_);
	}

	@Test
	void testItemDoesNothing() throws Exception {
		start(null);
		// Once the give line is removed, using the item prints nothing at all.
		assertEquals("", run("give galactical_universe:test", "use").replace("gave Dev galactical_universe:test\n", ""));
		assertNull(Minecraft.m_91087_().f_91080_);
	}
}
