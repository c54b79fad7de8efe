/*
 * Ignores its dependency map; calling it has no effect.
 */
package rennorio.worldsmod.procedures;

import java.util.Map;

public class SellItemsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
