/*
 * Summons one Dev boss into a fresh console before each test and keeps it in dev. The tests check
 * its equipment, rendering, damage immunities, low-health change, attack timing, and the EP
 * bottle. The boss is taken as the world's first entity and its projectile as the second, so the
 * summon must be the only entity there at the start.
 */
package rennorio.worldsmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.startFresh;
import static rennorio.worldsmod.Host.vars;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import console.Console;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;
import net.minecraft.util.math.vector.Vector3d;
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
	void theBossComesArmedAndLooksItsPart() {
		assertEquals(500, dev.func_110143_aJ());
		assertEquals(Items.field_234754_kI_, dev.func_184614_ca().func_77973_b());
		assertEquals(SoulfirewandfordevItem.block, dev.func_184592_cb().func_77973_b());
		assertEquals("worldsmod:soulfirewandfordev", SoulfirewandfordevItem.block.getRegistryName().toString());
		assertFalse(dev.func_184222_aU());
		// The raw cast lets the test ask the registered renderer for this boss's texture.
		assertEquals("worldsmod:textures/dev.png", ((EntityRenderer<Entity>) RenderingRegistry.getRenderer(DevEntity.entity)).func_110775_a(dev).toString());
		assertTrue(RenderingRegistry.getRenderer(WandItem.arrow) != null);
	}

	@Test
	void onlyTheListedSourcesDoNoDamage() {
		// Each listed cause leaves health at 500/500, while the same 10 damage with no cause
		// brings it to 490.
		for (String cause : new String[]{"fall", "drown", "cactus", "anvil", "dragonBreath", "explosion"})
			assertTrue(console.run("attack 10 " + cause).contains("entity Corvath \u00A79[Draconic]: 500/500\n"), cause);
		assertTrue(console.run("attack 10").contains("entity Corvath \u00A79[Draconic]: 490/500\n"));
	}

	@Test
	void belowAQuarterItTurnsChaoticAndHealsAndItsBarFollowsTillItDies() {
		console.run("attack 400");
		// After 400 damage it sits at 100 of 500, a fifth. One tick later it is listed as devhero
		// with a little healing, and the boss bar shows 100.15 / 500 = 20.03%.
		String out = console.run("tick");
		assertTrue(out.contains("entity devhero \u00A78[Chaotic]: 100.15/500\n") && out.contains("boss bar entity.worldsmod.dev: 20.03%\n"), out);
		out = console.run("attack 200");
		// A further 200 damage kills it, so neither its line nor the boss bar is listed any more.
		assertFalse(out.contains("devhero") || out.contains("boss bar"), out);
	}

	@Test
	void everyTwentyTicksItShootsAWandProjectileAtThePlayer() {
		// 19 ticks produce no shot and the 20th does, which pins the interval at exactly twenty
		// ticks.
		assertFalse(console.run("tick 19").contains("wand_projectile"));
		assertTrue(console.run("tick").contains("entity worldsmod:wand_projectile\n"));
		Entity shot = console.server().func_241755_D_().getEntities().get(1);
		Vector3d motion = shot.func_213322_ci();
		double dx = console.player().func_226277_ct_() - shot.func_226277_ct_(), dy = console.player().func_226280_cw_() - shot.func_226278_cu_();
		// Comparing the x share of the x-y direction to the player with the same share of the
		// shot's motion checks the aim regardless of speed.
		assertEquals(dx / Math.hypot(dx, dy), motion.func_82615_a() / Math.hypot(motion.func_82615_a(), motion.func_82617_b()), 1e-9);
		assertEquals(5, ((WandItem.ArrowCustomEntity) shot).func_70242_d());
		assertEquals(1, ((WandItem.ArrowCustomEntity) shot).getKnockbackStrength());
	}

	@Test
	void anEpBottleGivesItsEpOnceAndIsUsedUp() {
		String out = console.run("use worldsmod:ep_bottle epvalue=500");
		// A fresh player starts with 1000 Experience, so a 500 bottle gives 1500.
		assertEquals(1500, vars(console.player()).Experience);
		assertTrue(out.contains("You've gained \u00A75500.0EP \u00A7rfrom a EP-Bottle"), out);
		// An empty main hand shows the bottle was used up.
		assertTrue(console.player().func_184614_ca().func_190926_b());
	}
}
