package rennorio.worldsmod.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.clientVars;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import console.Console;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Send Money, Pay out in Cash, Wheel of Fortune and the Marketplace pages. */
class MoneyScreensTest {
	/**
	 * Set by menu at the start of every test and closed after it, which logs the players out.
	 */
	private Console console;

	private void menu(double money, String screen, String... players) throws Exception {
		console = startFresh(players);
		vars(console.player()).Money = money;
		// Money is set on the server copy and then synced, so the client copy that clientVars()
		// reads starts at the same amount.
		vars(console.player()).syncPlayerVariables(console.player());
		console.run("key I");
		console.run("click " + screen);
	}

	@AfterEach
	void close() throws Exception {
		console.close();
	}

	@Test
	void eachCashOutButtonGivesItsCoinForItsPrice() throws Exception {
		// 11611 is 1 + 10 + 100 + 500 + 1000 + 10000, so buying each coin once ends at exactly 0.
		menu(11611, "Pay out in Cash", "Cashier");
		String out = "";
		// Only the last report is kept. It lists the whole inventory because that click changed
		// it, so all six coins must appear there.
		for (String button : new String[]{"1$", "10$", "100$", "500$", "1000$", "10000$"})
			out = console.run("click " + button);
		assertEquals(0, clientVars().Money);
		assertTrue(out.contains("1 worldsmod:coin, 1 worldsmod:iron_coin, 1 worldsmod:gold_coin, 1 worldsmod:diamond_coin, 1 worldsmod:emerald_coin, 1 worldsmod:netherite_coin"), out);
	}

	@Test
	void aCashOutAboveTheMoneyChangesNothing() throws Exception {
		// The 10000$ price exceeds the 1000 held, so Money and the empty inventory must stay as
		// they were.
		menu(1000, "Pay out in Cash", "Poor");
		String out = console.run("click 10000$");
		assertEquals(1000, clientVars().Money);
		assertTrue(console.player().field_71071_by.toString().isEmpty(), out);
	}

	@Test
	void approvedMoneyIsSentToTheReceiver() throws Exception {
		menu(1000, "Send Money", "Giver", "Taker");
		// Field 1 takes the receiver's name and field 2 the amount. Approve only shows the
		// summary, and Send moves the money.
		console.run("type 1 Taker");
		console.run("type 2 250");
		String approved = console.run("click Approve");
		assertTrue(approved.contains("[Giver] Reciever: \u00A7aTaker") && approved.contains("[Giver] Amount: \u00A76250"), approved);
		String sent = console.run("click Send");
		assertEquals(750, clientVars().Money);
		// Only the first player has a client, so Taker's Money is read from the server copy.
		assertEquals(250, vars(console.server().func_184103_al().func_152612_a("Taker")).Money);
		assertTrue(sent.contains("[Giver] You've sent \u00A76250$\u00A7r to Taker") && sent.contains("[Taker] You've received \u00A76250$\u00A7r from Giver"), sent);
	}

	@Test
	void sendingIsRefusedWithoutReceiverAmountOrMoney() throws Exception {
		menu(100, "Send Money", "Miser", "Friend");
		ServerPlayerEntity friend = console.server().func_184103_al().func_152612_a("Friend");
		// Each form breaks one rule: an unknown receiver, a zero amount, a negative amount, and
		// 101 against the 100 held.
		String[][] refused = {{"Nobody", "50"}, {"Friend", "0"}, {"Friend", "-5"}, {"Friend", "101"}};
		for (String[] form : refused) {
			console.run("type 1 " + form[0]);
			console.run("type 2 " + form[1]);
			console.run("click Approve");
			String out = console.run("click Send");
			assertTrue(!out.contains("sent") && !out.contains("received"), out);
			// The screen is reopened before the next form, since type adds its characters to
			// whatever a field already holds.
			console.run("click Back");
			console.run("click Send Money");
		}
		assertEquals(100, clientVars().Money);
		assertEquals(0, vars(friend).Money);
	}

	@Test
	void aSpinCosts100AndPaysWhatItsPictureShows() throws Exception {
		menu(1000, "Wheel of Fortune", "Gambler");
		// Both arrays are indexed by SpinWheel - 1. Result 3, for example, must show
		// spin2doublemoney and turn 1000 into 1000 - 100 + 200 = 1100.
		String[] pictures = {"spin1singlemoney", "spin3triplemoney", "spin2doublemoney", "spin4quintoupelmoney", "northing_won"};
		double[] payouts = {100, 300, 200, 500, 0};
		for (int i = 0; i < 3; i++) {
			double before = clientVars().Money;
			String out = console.run("click Spin for 100$");
			int spin = (int) clientVars().SpinWheel;
			assertTrue(spin >= 1 && spin <= 5, out);
			assertEquals(before - 100 + payouts[spin - 1], clientVars().Money);
			assertTrue(out.contains(pictures[spin - 1]), out);
		}
		// Set straight on the server copy without syncing, and checked there. With 99 below the
		// price, the spin must take nothing and leave SpinWheel at 0.
		vars(console.player()).Money = 99;
		vars(console.player()).SpinWheel = 0;
		console.run("click Spin for 100$");
		assertEquals(99, vars(console.player()).Money);
		assertEquals(0, vars(console.player()).SpinWheel);
	}

	@Test
	void theMarketplacePagesGoDownAndUp() throws Exception {
		menu(0, "Marketplace", "Trader");
		// The page is expected to go below zero: one ▼ from page 0 shows -1, and ▲ brings it back.
		assertTrue(console.run("click \u25BC").contains("Page \u00A7a-1"));
		assertTrue(console.run("click \u25B2").contains("Page \u00A7a0"));
		// TestMarketGUI is opened directly rather than from the menu, and it pages with buttons
		// labelled up and down.
		ModGuiContainer.open(console.player(), "TestMarketGUI", TestMarketGUIGui.GuiContainerMod::new);
		assertTrue(console.run("click up").contains("Page \u00A7a1"));
		assertTrue(console.run("click down").contains("Page \u00A7a0"));
	}
}
