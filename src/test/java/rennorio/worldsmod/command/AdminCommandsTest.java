/*
 * Starts a fresh op-level-4 console before each test and closes it after. Each test runs admin
 * commands, then reads the variables on the server through server() and on the client through
 * clientVars(), so assertions also show the sync reached the client.
 */
package rennorio.worldsmod.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.clientVars;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import console.Console;
import rennorio.worldsmod.WorldsmodModVariables;

/** /setmoney, /setrealmxp, /setjob and /progressxp, run by an operator. */
class AdminCommandsTest {
	private Console console;

	@BeforeEach
	void start4() throws Exception {
		console = startFresh("--op", "4", "Admin");
	}

	@AfterEach
	void close() throws Exception {
		console.close();
	}

	private WorldsmodModVariables.PlayerVariables server() {
		return vars(console.player());
	}

	@Test
	void setMoneySetsThenAdds() {
		console.run("/setmoney set 500");
		console.run("/setmoney add 250");
		assertEquals(750, server().Money);
		assertEquals(750, clientVars().Money);
	}

	@Test
	void setRealmXpMovesTheLevelAlong() {
		String out = console.run("/setrealmxp set 10000");
		assertEquals(10000, server().Experience);
		// 10000 EP puts the player at Level 33 with 10471 as the next threshold; the chat line and
		// the realmlevel scoreboard score must agree.
		assertEquals(33, clientVars().Level);
		assertEquals(10471, clientVars().NeededXP);
		assertTrue(out.contains("[Admin] You reached Level \u00A7533"), out);
		assertEquals(33, console.player().func_96123_co().func_96529_a("Admin", console.player().func_96123_co().func_96518_b("realmlevel")).func_96652_c());
		console.run("/setrealmxp add 990000");
		// Adding 990000 brings the total to 1000000, which reaches Level 100.
		assertEquals(100, clientVars().Level);
	}

	@Test
	void setJobLogsTheJobAndItsText() {
		console.run("/setjob 2 Technician");
		WorldsmodModVariables.PlayerVariables client = clientVars();
		assertEquals("Technician", client.job2);
		assertEquals("Technician", client.loggedjob2);
		assertEquals("Warlock", client.job1);
		// Both lines must differ from the quoted empty text the job fields hold before anything is
		// set, which shows SetJobTextProcedure filled them.
		assertTrue(!client.job2line1.equals("\"\"") && !client.job2line8.equals("\"\""), client.job2line8);
	}

	@Test
	void progressXpCatchesUpWithExperience() {
		server().Experience = 1000000;
		String out = console.run("/progressxp");
		assertEquals(100, clientVars().Level);
		// The expected NeededXP is floor(1000 raised to 2.01), computed here the same way.
		assertEquals(Math.floor(Math.pow(1000, 1.01 + 1)), clientVars().NeededXP);
		assertTrue(out.contains("You reached Level \u00A75100"), out);
	}

	@Test
	void wrongFormsChangeNothing() {
		console.run("/setmoney set 40");
		// Each form fails a different check: an unknown mode, a missing number, a non-numeric
		// number, no words at all, an unknown mode, NaN, slot 3, an unknown job, and a missing
		// job.
		for (String line : new String[]{"/setmoney pay 5", "/setmoney set", "/setmoney add lots", "/setmoney", "/setrealmxp grow 5", "/setrealmxp set NaN",
				"/setjob 3 Warlock", "/setjob 1 Miner", "/setjob 1"})
			console.run(line);
		assertEquals(40, clientVars().Money);
		// 1000 is the Experience a fresh player starts with, so none of the realm XP forms changed
		// anything.
		assertEquals(1000, clientVars().Experience);
		assertEquals("Warlock", server().job1);
		assertEquals("\"\"", server().loggedjob1);
	}
}
