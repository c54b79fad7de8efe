/*
 * Defines a projectile entity type and a static helper that spawns it. The type is built once when
 * the class loads. The constructor hooks WandRenderer's handler onto the mod event bus, and
 * initElements queues that same type for registration. shoot creates an ArrowCustomEntity from the
 * shooter and adds it to the shooter's world.
 */
package rennorio.worldsmod.item;

import rennorio.worldsmod.WorldsmodModElements;
import rennorio.worldsmod.entity.renderer.WandRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The wand's projectile, which the Dev boss shoots in its ranged attack.
 */
@WorldsmodModElements.ModElement.Tag
public class WandItem extends WorldsmodModElements.ModElement {
	/**
	 * Raw-typed and static, so the one instance built at class load is what initElements registers
	 * and what shoot uses.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).func_220321_a(0.5f, 0.5f).func_206830_a("wand_projectile")
			.setRegistryName("wand_projectile");

	public WandItem(WorldsmodModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WandRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		/**
		 * This two-argument form is the one ArrowCustomEntity::new refers to in the builder.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Used by shoot to create the projectile from its shooter.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity shooter, World world) {
			super(type, shooter, world);
		}
	}

	/**
	 * Puts a projectile into the shooter's world, at its eyes and aimed at the target's, with the
	 * wand's damage and knockback.
	 */
	public static void shoot(LivingEntity shooter, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, shooter, shooter.field_70170_p);
		// d0, d1 and d2 are each the target's value minus the projectile's; d0 and d2 use one
		// getter on both sides, while d1 pairs two different getters.
		double d0 = target.func_226277_ct_() - entityarrow.func_226277_ct_();
		double d1 = target.func_226280_cw_() - entityarrow.func_226278_cu_();
		double d2 = target.func_226281_cx_() - entityarrow.func_226281_cx_();
		entityarrow.func_70186_c(d0, d1, d2, 1.6f, 0);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(1);
		// Nothing is spawned until this call adds the projectile to the world.
		shooter.field_70170_p.func_217376_c(entityarrow);
	}
}
