// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(MobEntity attacker, double speed, boolean useLongMemory) {
	}

	@Override
	public boolean func_75250_a() {
		// This never starts here; Minecraft starts it when the mob has a live attack target it can
		// reach.
		return false;
	}
}
