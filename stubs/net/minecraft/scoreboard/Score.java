// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.scoreboard;

public class Score {
	private int points;

	public void func_96647_c(int points) {
		// No scoreboard update here, unlike Minecraft.
		this.points = points;
	}

	public int func_96652_c() {
		return points;
	}
}
