// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	/** The game directory: the working directory. */
	GAMEDIR;

	public Path get() {
		return Paths.get("").toAbsolutePath();
	}
}
