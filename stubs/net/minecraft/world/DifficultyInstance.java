// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.world;

public class DifficultyInstance {
	/**
	 * Computes and keeps nothing, unlike Minecraft's.
	 */
	public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
	}

}
