/*
 * Runs /resetjob at op levels 2 and 1. At level 2, every job slot and logged job must end empty on
 * both server and client. At level 1 the command is unknown, so the default Warlock in job1 stays.
 */
package rennorio.worldsmod.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.clientVars;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import org.junit.jupiter.api.Test;

import console.Console;
import rennorio.worldsmod.WorldsmodModVariables;

class ResetJobCommandTest {
	@Test
	void anOperatorEmptiesAllFourJobSlots() throws Exception {
		Console console = startFresh("--op", "2", "Boss");
		// Setting loggedjob1 first makes the reset clear a value that was actually there.
		vars(console.player()).loggedjob1 = "Technician";
		console.run("/resetjob");
		for (WorldsmodModVariables.PlayerVariables vars : new WorldsmodModVariables.PlayerVariables[]{vars(console.player()), clientVars()})
			assertEquals("", vars.job1 + vars.job2 + vars.loggedjob1 + vars.loggedjob2);
		console.close();
	}

	@Test
	void belowOpLevelTwoTheCommandIsUnknown() throws Exception {
		Console console = startFresh("--op", "1", "Pawn");
		String out = console.run("/resetjob");
		assertTrue(out.contains("Unknown command"), out);
		assertEquals("Warlock", vars(console.player()).job1);
		console.close();
	}
}
