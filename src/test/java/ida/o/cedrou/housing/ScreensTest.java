/*
 * Opens each screen from a fresh Play and compares what it draws through labels. It checks the
 * help overlay and screen, the Info values and tick procedure, the Config checks on spawn and
 * name, the Aide lines, and build-zone upgrades paid in pixilium.
 */
package ida.o.cedrou.housing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ida.o.cedrou.housing.network.HousingModVariables;
import ida.o.cedrou.housing.world.inventory.InfoGUIMenu;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ScreensTest {
	/**
	 * The hint drawn once dreaming has unlocked the housing; it is not among the help screen's
	 * lines.
	 */
	private static final String OVERLAY = "[drawn] text \"Press H to open the help menu\" at 6,6";

	private static List<String> labels(List<String> drawn) {
		// Cutting from " at " onward lets assertions ignore layout, and item and texture lines are
		// dropped.
		return drawn.stream().filter(line -> line.startsWith("[drawn] text \"") || line.startsWith("[drawn] button")).map(line -> line.replaceAll(" at .*", "")).toList();
	}

	@Test
	void helpKeyOpensTheHelpScreenOnceUnlockedAndHidesTheOverlay() {
		Play play = new Play();
		// Before dreaming, H only prints a chat line and nothing is drawn.
		assertEquals(List.of("[chat] Housing not unlocked", "[drawn] nothing"), play.run("key H", "look"));
		play.run("use housing:dreaming");
		assertEquals(List.of(OVERLAY), play.run("look"));
		play.run("key H");
		assertEquals(List.of("[drawn] button [Info]", "[drawn] button [Config]", "[drawn] button [Help]", "[drawn] button [Close]", "[drawn] button [Upgrade]",
				"[drawn] text \"Housing\""), labels(play.run("look")));
		play.run("click Close");
		assertNull(play.game.player.f_36096_);
		assertEquals(List.of("[drawn] nothing"), play.run("look"));
		assertEquals(List.of("[drawn] nothing"), play.run("use housing:dreaming", "look"));
	}

	@Test
	void infoScreenShowsTheHousingAndRunsItsProcedureEachTick() {
		Play play = new Play();
		play.run("use housing:dreaming", "key H", "click Config", "type coo_X 10", "type coo_Y 100", "type coo_Z 5", "type housing_name Home", "tick", "key esc",
				"key H", "click Info");
		// subList(2, 7) skips the first two labels; slot 0 and the total 1 come from the one
		// arrival so far.
		assertEquals(List.of("[drawn] text \"Housing number: 0.0\"", "[drawn] text \"Housings in total: 1.0\"", "[drawn] text \"Initial spawn X/Y/Z: 0.0/110.0/0.0\"",
				"[drawn] text \"New spawn X/Y/Z: 10.0/100.0/5.0\"", "[drawn] text \"Housing name: Home\""),
				labels(play.run("look")).subList(2, 7));
		// A box put in the static guistate is rewritten on each tick while Info is the open menu.
		EditBox box = new EditBox(new Font(), 0, 0, 10, 10, Component.m_237113_(""));
		InfoGUIMenu.guistate.put("text:label_housing_number", box);
		play.run("tick");
		assertEquals("Housing number: 0.0", box.m_94155_());
		play.run("click Stats");
		assertEquals("[screen] UpgradeStatsGUI", play.run("look").get(0));
		play.run("key esc", "key H", "click Info", "click Close");
		// After Close the tick leaves the cleared box alone, as no Info menu is open.
		box.m_94144_("");
		play.run("tick");
		assertEquals("", box.m_94155_());
		// guistate is static and outlives this test, so the box must be taken out.
		InfoGUIMenu.guistate.remove("text:label_housing_number");
	}

	/**
	 * Coordinates are kept only when all three lie in the build zone and Y is not under -64.
	 */
	@Test
	void configScreenSetsTheSpawnInsideTheZoneAndTheName() {
		Play play = new Play();
		// The edge values 16, -64 and -16 are kept and print nothing.
		play.run("use housing:dreaming", "key H", "click Config", "type coo_X 16", "type coo_Y -64", "type coo_Z -16");
		assertEquals(List.of(), play.run("tick"));
		assertEquals("16.0 -64.0 -16.0", play.variables().housing_spawn_custom_X + " " + play.variables().housing_spawn_custom_Y + " "
				+ play.variables().housing_spawn_custom_Z);
		// Each triple is out by one on a single coordinate; each is refused with a chat line and
		// the kept values stay.
		for (String[] wrong : new String[][]{{"17", "100", "0"}, {"0", "-65", "0"}, {"0", "100", "-17"}}) {
			play.run("key esc", "key H", "click Config", "type coo_X " + wrong[0], "type coo_Y " + wrong[1], "type coo_Z " + wrong[2]);
			assertEquals(List.of("[chat] Invalide X/Y/Z coo"), play.run("tick"));
			assertEquals(16, play.variables().housing_spawn_custom_X);
			assertEquals(-64, play.variables().housing_spawn_custom_Y);
		}
		// A fresh Config screen with only the name typed sets the name and leaves Z at -16.
		play.run("key esc", "key H", "click Config", "type housing_name Home", "tick");
		assertEquals("Home", play.variables().housing_name);
		assertEquals(-16, play.variables().housing_spawn_custom_Z);
		play.run("click Close");
		assertNull(play.game.minecraft.f_91080_);
	}

	@Test
	void aideScreenShowsItsHelpLines() {
		Play play = new Play();
		play.run("use housing:dreaming", "key H", "click Help");
		assertEquals(List.of("[drawn] button [Close]", "[drawn] text \"No damage here\"", "[drawn] text \"When you fall into the void you go back to spawn\"",
				"[drawn] text \"Build limits are -100 to 100 on x and z\"", "[drawn] text \"Get pixilium by mining its ore\""), labels(play.run("look")));
		play.run("click Close");
		assertNull(play.game.minecraft.f_91080_);
	}

	/**
	 * Each Expand with at least five pixilium takes five and raises one level, up to level 5; the client's copy
	 * shows what the server holds.
	 */
	@Test
	void upgradeScreenExpandsTheBuildZoneForPixilium() {
		Play play = new Play();
		// With four pixilium, under the five needed, Expand does nothing: level 1 and four left in
		// slot 0.
		play.run("use housing:dreaming", "key H", "click Upgrade", "put housing:pixilium 4", "click Expand");
		assertEquals(1, play.variables().upgrade_BuildZoneLevels);
		assertEquals(4, play.game.player.f_36096_.f_38839_.get(0).m_7993_().m_41613_());
		// put replaces the stack, so 27 pixilium pay four expansions, 100 to 250 in steps of 50,
		// leaving 27 - 4 × 5 = 7; the fifth click, at level 5, changes nothing.
		play.run("put housing:pixilium 27");
		for (double zone : new double[]{100, 150, 200, 250, 250}) {
			play.run("click Expand");
			assertEquals(zone, play.variables().upgrade_BuildZone);
			assertEquals(zone, play.game.minecraft.f_91074_.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).upgrade_BuildZone);
		}
		assertEquals(5, play.variables().upgrade_BuildZoneLevels);
		assertEquals(7, play.game.player.f_36096_.f_38839_.get(0).m_7993_().m_41613_());
		play.run("click Close");
		// Close returns the 7 pixilium to the player's first inventory slot.
		ItemStack back = play.game.player.m_150109_().items.get(0);
		assertEquals("7 item.housing.pixilium", back.m_41613_() + " " + back.m_41720_().m_5524_());
		play.run("key H", "click Upgrade", "click Stats");
		assertEquals(List.of("[drawn] button [Close]", "[drawn] text \"Build zone: 250.0*250.0 | Build zone level: 5.0\""), labels(play.run("look")));
		play.run("click Close");
		assertNull(play.game.minecraft.f_91080_);
		assertTrue(play.game.player.m_150109_().items.size() == 1);
	}
}
