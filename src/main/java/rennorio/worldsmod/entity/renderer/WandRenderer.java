/*
 * Client-only hookup that, on model registration, tells the rendering registry to draw
 * WandItem.arrow entities with a SpriteRenderer.
 */
package rennorio.worldsmod.entity.renderer;

import rennorio.worldsmod.item.WandItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WandRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager and also takes a value from the running
			// Minecraft client instance, which exists only on the client.
			RenderingRegistry.registerEntityRenderingHandler(WandItem.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
