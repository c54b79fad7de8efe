package rennorio.worldsmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import java.lang.reflect.Field;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import console.Console;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import rennorio.worldsmod.item.SoulfirewandfordevItem;
import rennorio.worldsmod.item.WandItem;

/** The Dev boss, its wand and the EP bottle. */
@SuppressWarnings("unchecked")
class DevEntityTest {
	private Console console;
	private DevEntity.CustomEntity dev;

	@BeforeEach
	void summon() throws Exception {
		console = startFresh("Hero");
		assertTrue(console.run("summon worldsmod:dev").contains("Summoned new Corvath \u00A79[Draconic]"));
		dev = (DevEntity.CustomEntity) console.server().func_241755_D_().getEntities().get(0);
	}

	@AfterEach
	void close() throws Exception {
		console.close();
	}

	@Test
	void theBossComesArmedWithItsBarAndLooks() {
		assertEquals(500, dev.func_110143_aJ());
		assertEquals(Items.field_234754_kI_, dev.func_184614_ca().func_77973_b());
		assertEquals(SoulfirewandfordevItem.block, dev.func_184592_cb().func_77973_b());
		assertEquals("worldsmod:soulfirewandfordev", SoulfirewandfordevItem.block.getRegistryName().toString());
		assertFalse(dev.func_184222_aU());
		assertEquals("worldsmod:textures/dev.png", ((EntityRenderer<Entity>) RenderingRegistry.getRenderer(DevEntity.entity)).func_110775_a(dev).toString());
		assertTrue(RenderingRegistry.getRenderer(WandItem.arrow) != null);
	}

	@Test
	void theBossBarIsSeenByTrackingPlayers() throws Exception {
		Field bar = DevEntity.CustomEntity.class.getDeclaredField("bossInfo");
		bar.setAccessible(true);
		ServerBossInfo info = (ServerBossInfo) bar.get(dev);
		assertTrue(info.func_186757_c().contains(console.player()));
		dev.func_70097_a(DamageSource.field_76377_j, 250);
		console.run("tick");
		assertEquals(0.5f, info.func_186738_f(), 0.001f);
	}

	@Test
	void onlyTheListedSourcesDoNoDamage() {
		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_76367_g,
				new DamageSource("explosion").func_94540_d()})
			assertFalse(dev.func_70097_a(source, 10), source.func_76355_l());
		assertEquals(500, dev.func_110143_aJ());
		assertTrue(dev.func_70097_a(DamageSource.field_76377_j, 10));
		assertEquals(490, dev.func_110143_aJ());
	}

	@Test
	void belowAQuarterItTurnsChaoticAndHeals() {
		dev.func_70606_j(100);
		console.run("tick");
		assertEquals("devhero \u00A78[Chaotic]", dev.func_145748_c_().getString());
		assertTrue(dev.func_110143_aJ() > 100 && dev.func_110143_aJ() < 101, "" + dev.func_110143_aJ());
	}

	@Test
	void theRangedAttackShootsAWandProjectileAtTheTarget() {
		dev.func_82196_d(console.player(), 1);
		Entity shot = console.server().func_241755_D_().getEntities().get(1);
		assertEquals(WandItem.arrow, shot.func_200600_R());
		Vector3d motion = shot.func_213322_ci();
		double dx = console.player().func_226277_ct_() - shot.func_226277_ct_(), dy = console.player().func_226280_cw_() - shot.func_226278_cu_();
		assertEquals(dx / Math.hypot(dx, dy), motion.func_82615_a() / Math.hypot(motion.func_82615_a(), motion.func_82617_b()), 1e-9);
		assertEquals(5, ((WandItem.ArrowCustomEntity) shot).func_70242_d());
		assertEquals(1, ((WandItem.ArrowCustomEntity) shot).getKnockbackStrength());
	}

	@Test
	void anEpBottleGivesItsEpOnceAndIsUsedUp() {
		String out = console.run("use worldsmod:ep_bottle epvalue=500");
		assertEquals(1500, vars(console.player()).Experience);
		assertTrue(out.contains("You've gained \u00A75500.0EP \u00A7rfrom a EP-Bottle"), out);
		assertTrue(console.player().func_184614_ca().func_190926_b());
	}
}
