// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** While the mob has a living attack target, attacks it once every interval when it is near enough. No moving. */
public class RangedAttackGoal extends Goal {
	private final IRangedAttackMob attacker;
	private final int attackInterval;
	private final float maxAttackDistance;
	private LivingEntity attackTarget;
	private int ticksSinceAttack;

	/**
	 * speed is ignored, and no sight of the target is needed, unlike Minecraft, where the mob must
	 * see its target to shoot.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int attackInterval, float maxAttackDistance) {
		this.attacker = attacker;
		this.attackInterval = attackInterval;
		this.maxAttackDistance = maxAttackDistance;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = ((MobEntity) attacker).func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		attackTarget = target;
		return true;
	}

	@Override
	public void func_75251_c() {
		attackTarget = null;
		ticksSinceAttack = 0;
	}

	@Override
	public void func_75246_d() {
		double distance = Math.sqrt(((MobEntity) attacker).func_70068_e(attackTarget));
		if (distance <= maxAttackDistance && ++ticksSinceAttack >= attackInterval) {
			ticksSinceAttack = 0;
			attacker.func_82196_d(attackTarget, (float) Math.max(0.1, distance / maxAttackDistance));
		}
	}
}
