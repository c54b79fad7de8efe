// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.client.world;

import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(Difficulty difficulty) {
		super(true, difficulty, new Scoreboard());
	}
}
