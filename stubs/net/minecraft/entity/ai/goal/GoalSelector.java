// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.entity.ai.goal;

/** Goals are not run here: there is no AI. */
public class GoalSelector {
	public void func_75776_a(int priority, Goal goal) {
	}
}
