// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Takes the nearest living entity of the class within the mob's follow range as its attack target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final MobEntity goalOwner;
	private final Class<T> targetClass;
	private LivingEntity nearestTarget;

	/**
	 * checkSight and nearbyOnly are ignored here; Minecraft honours them and, with this
	 * constructor, looks for a target on only one tick in ten, at random.
	 */
	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		double range = goalOwner.func_233637_b_(Attributes.field_233819_b_);
		List<Entity> candidates = new ArrayList<>(goalOwner.field_70170_p.func_217369_A());
		candidates.addAll(goalOwner.field_70170_p.getEntities());
		nearestTarget = (LivingEntity) candidates.stream()
				.filter(candidate -> candidate != goalOwner && targetClass.isInstance(candidate) && candidate.func_70089_S() && goalOwner.func_70068_e(candidate) <= range * range)
				.min(Comparator.comparingDouble(goalOwner::func_70068_e)).orElse(null);
		return nearestTarget != null;
	}

	@Override
	public void func_75249_e() {
		goalOwner.func_70624_b(nearestTarget);
	}

	@Override
	public void func_75251_c() {
		goalOwner.func_70624_b(null);
	}
}
