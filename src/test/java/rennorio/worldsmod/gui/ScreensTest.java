package rennorio.worldsmod.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.clientVars;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import console.Console;
import net.minecraft.client.Minecraft;

/** The menu key, the screens it leads to and their buttons. */
class ScreensTest {
	/**
	 * Set by open or startFresh in each test and closed after it.
	 */
	private Console console;

	private String open(String... args) throws Exception {
		console = startFresh(args);
		return console.run("key I");
	}

	/**
	 * Gives the simple class name of the client's open screen, or null when none is open, so a
	 * test can tell where a click led.
	 */
	private static String screen() {
		return Minecraft.func_71410_x().field_71462_r == null ? null : Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName();
	}

	@AfterEach
	void close() throws Exception {
		console.close();
	}

	@Test
	void theMenuKeyShowsTheMenuAndEveryScreenLeadsBack() throws Exception {
		// Op level 4, so the Admin Guide button is drawn and can be followed like the others.
		String menu = open("--op", "4", "Menu");
		assertEquals("RealmMenuGuiWindow", screen());
		assertTrue(menu.contains("(Menu)") && menu.contains("| 0$") && menu.contains("EP: \u00A751000/1071") && menu.contains("Lvl: \u00A750"), menu);
		String[][] targets = {{"Profile", "ProfileGUIGuiWindow"}, {"Send Money", "SendMoneyGUIGuiWindow"}, {"Pay out in Cash", "PayOutCashGuiWindow"},
				{"Marketplace", "MarketplaceGUIGuiWindow"}, {"Wheel of Fortune", "WheeloffortuneGUIGuiWindow"}, {"Ingame Options", "IngameOptionsGUIGuiWindow"},
				{"Jobs and Career", "JobGUIGuiWindow"}, {"Admin Guide", "AdminGUIGuiWindow"}, {"Refresh Stages", "ProgressionStoneGUIGuiWindow"}};
		// Each label must lead to its screen, and Back must return to RealmMenuGuiWindow; the
		// label is passed as the failure message.
		for (String[] target : targets) {
			console.run("click " + target[0]);
			assertEquals(target[1], screen(), target[0]);
			console.run("click Back");
			assertEquals("RealmMenuGuiWindow", screen(), target[0]);
		}
		// TestMarketGUI is opened directly rather than by a menu button, and its Back is also
		// expected to return to the menu.
		ModGuiContainer.open(console.player(), "TestMarketGUI", TestMarketGUIGui.GuiContainerMod::new);
		assertEquals("TestMarketGUIGuiWindow", screen());
		console.run("click Back");
		assertEquals("RealmMenuGuiWindow", screen());
		// X must close every screen, and Escape must do the same once the menu is reopened.
		console.run("click X");
		assertNull(screen());
		assertEquals(console.player().field_71069_bz, console.player().field_71070_bA);
		console.run("key I");
		console.run("key ESCAPE");
		assertNull(screen());
	}

	@Test
	void theAdminGuideNeedsOpLevelFour() throws Exception {
		// At op level 3 the Admin Guide button is not drawn, so clicking it finds nothing and the
		// menu stays open.
		String menu = open("--op", "3", "Helper");
		assertFalse(menu.contains("[Admin Guide]"), menu);
		assertTrue(console.run("click Admin Guide").contains("no drawn button"));
		assertEquals("RealmMenuGuiWindow", screen());
	}

	@Test
	void theWelcomeScreenOpensByCommandAndCloses() throws Exception {
		// The EASY difficulty given at start is expected to show on the welcome screen, which is
		// opened here by command rather than by key.
		console = startFresh("--op", "4", "--difficulty", "EASY", "Newbie");
		String welcome = console.run("/openwelcomescreen");
		assertTrue(welcome.contains("Welcome young champion!") && welcome.contains("Realm Difficulty: \u00A7aEasy\u00A7r"), welcome);
		console.run("click Begin Adventure!");
		assertNull(screen());
	}

	@Test
	void theTogglesSwitchChatAndOverlay() throws Exception {
		open("Chooser");
		console.run("click Ingame Options");
		// Toggle 1 is expected to turn off both chat messages and the overlay; Toggle 2 then turns
		// only the overlay back on.
		console.run("click Toggle 1");
		assertFalse(clientVars().PlayerMasseges);
		assertFalse(clientVars().EnableOverlay);
		console.run("click Toggle 2");
		assertTrue(clientVars().EnableOverlay);
		console.run("click Toggle 1");
		// This check reads the server copy, so the second Toggle 1 must have reached the server
		// too.
		assertTrue(vars(console.player()).PlayerMasseges);
	}

	@Test
	void theProfileShowsTheStatsAndTheGrowingPlaytime() throws Exception {
		console = startFresh("Timer");
		// Ticks run before the menu opens. 1440 ticks at the game's 20 a second is 72 s, which the
		// profile shows as 0.02h.
		console.run("tick 1440");
		console.run("key I");
		String profile = console.run("click Profile");
		assertTrue(profile.contains("Stats for \u00A7nTimer") && profile.contains("Money: \u00A760$"), profile);
		assertEquals(1440, clientVars().playtime);
		// Another tick redraws the open Profile, whose playtime line must read 0.02h.
		assertTrue(console.run("tick").contains("Playtime: 0.02h"));
	}

	@Test
	void jobsCycleAndAreLoggedFromTheirLevel() throws Exception {
		open("--op", "4", "Worker");
		console.run("click Jobs and Career");
		// Next 2 means the second drawn button labelled Next. Three presses are expected to leave
		// job1 at Warlock.
		String jobs = console.run("click Next 2");
		assertTrue(jobs.contains("Job 1 - \u00A7aTechnician") && jobs.contains("As a Technician you'll"), jobs);
		console.run("click Next 2");
		console.run("click Next 2");
		assertEquals("Warlock", clientVars().job1);
		console.run("click Select 1");
		console.run("click Select 2");
		// Before any realm XP, Select logs nothing, and both logged jobs keep the two-character
		// value "".
		assertEquals("\"\"", vars(console.player()).loggedjob1);
		assertEquals("\"\"", vars(console.player()).loggedjob2);
		// With realm XP set to 10000, Select 1 logs Warlock while job 2 stays unlogged. Afterwards
		// the two Select buttons must not be drawn side by side.
		console.run("/setrealmxp set 10000");
		console.run("click Select 1");
		console.run("click Select 2");
		assertEquals("Warlock", clientVars().loggedjob1);
		assertEquals("\"\"", clientVars().loggedjob2);
		assertFalse(console.run("tick").contains("[Select] [Select]"));
	}

	@Test
	void theStoneIsGivenOncePerLevel() throws Exception {
		open("--op", "4", "Stoner");
		console.run("click Refresh Stages");
		// One click gives a stone tagged with its owner and level, sets the Stone flag, and swaps
		// the button for a No Stone until ... Next Level notice.
		String taken = console.run("click Get Stone");
		assertTrue(clientVars().Stone);
		assertTrue(taken.contains("inventory: 1 minecraft:stone {owner=Stoner, lvl="), taken);
		assertFalse(taken.contains("[Get Stone]"), taken);
		assertTrue(taken.contains("No Stone until") && taken.contains("Next Level"), taken);
		// The button is gone, so a second click finds nothing to press.
		assertTrue(console.run("click Get Stone").contains("no drawn button"));
		// Raising realm XP is expected to bring the button back on the next tick, without the
		// notice.
		console.run("/setrealmxp set 10000");
		String again = console.run("tick");
		assertTrue(again.contains("[Get Stone]") && !again.contains("No Stone until"), again);
	}
}
