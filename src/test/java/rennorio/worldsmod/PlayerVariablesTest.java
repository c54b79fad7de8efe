/*
 * Runs consoles through login, logout, respawn and restart, and compares the server and client
 * copies of the player variables. Each test starts its own fresh console and closes it at the end.
 */
package rennorio.worldsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.clientVars;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import org.junit.jupiter.api.Test;

import console.Console;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The variables a player carries: set at login, synced to its client, saved, and kept on respawn. */
class PlayerVariablesTest {
	@Test
	void loginOnHardSetsTheRealmOnBothSidesAndPeacefulKeepsIt() throws Exception {
		Console hard = startFresh("--difficulty", "HARD", "Hardy");
		// Checking both copies shows the login values reached the client through the sync, not
		// only the server capability.
		for (WorldsmodModVariables.PlayerVariables vars : new WorldsmodModVariables.PlayerVariables[]{vars(hard.player()), clientVars()}) {
			assertEquals("Realm Difficulty: \u00A74Hard\u00A7r", vars.RealmInfo);
			assertEquals(2, vars.EPMultiplier);
			assertEquals("Hardy", vars.PlayerDisplayName);
		}
		hard.close();
		// Using start rather than startFresh keeps Hardy's saved file, so the realm set at the
		// first Hard login must survive a Peaceful restart.
		Console peaceful = Host.start("--difficulty", "PEACEFUL", "Hardy");
		assertEquals("Realm Difficulty: \u00A74Hard\u00A7r", vars(peaceful.player()).RealmInfo);
		assertEquals("Realm Difficulty: \u00A74Hard\u00A7r", clientVars().RealmInfo);
		peaceful.close();
	}

	@Test
	void moneySurvivesLogoutAndLogin() throws Exception {
		Console console = startFresh("Saver", "Other");
		ServerPlayerEntity other = console.server().func_184103_al().func_152612_a("Other");
		// The value is written straight to the capability, so only saving and loading are
		// exercised here.
		vars(other).Money = 1234;
		console.server().func_184103_al().logout(other);
		assertEquals(1234, vars(console.server().func_184103_al().login("Other", false)).Money);
		console.close();
	}

	@Test
	void respawnCostsLevelTimesMultiplierAndKeepsOnlyLastingValues() throws Exception {
		Console console = startFresh("--difficulty", "HARD", "Phoenix");
		WorldsmodModVariables.PlayerVariables before = vars(console.player());
		before.Experience = 10000;
		before.Level = 33;
		before.Money = 50;
		before.MoneySendAmount = 20;
		before.job2line3 = "third line";
		String out = console.run("respawn");
		WorldsmodModVariables.PlayerVariables after = vars(console.player());
		// Level 33 times EPMultiplier 2 on Hard costs 66 EP, the same figure the chat line below
		// must show.
		assertEquals(10000 - 33 * 2, after.Experience);
		assertEquals(50, after.Money);
		assertEquals(0, after.MoneySendAmount);
		assertEquals("third line", after.job2line3);
		assertEquals(after.Experience, clientVars().Experience);
		assertTrue(out.contains("[Phoenix] You've lost \u00A7566EP\u00A7r"), out);
		// After this player-list call with true, Experience must still be 9934, so the cost is
		// taken only once.
		console.server().func_184103_al().func_232644_a_(console.player(), true);
		assertEquals(10000 - 33 * 2, vars(console.player()).Experience);
		console.close();
	}
}
