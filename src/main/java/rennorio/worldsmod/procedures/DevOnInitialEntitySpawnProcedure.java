/*
 * Neither reads nor checks the map, so even a null argument causes no error.
 */
package rennorio.worldsmod.procedures;

import java.util.Map;

/**
 * The method has no body, so calling it changes nothing.
 */
public class DevOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
