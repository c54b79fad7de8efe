/*
 * Provides the client-side drawing for DevEntity.entity. When the model registry event reaches
 * registerModels, it registers a factory that builds a BipedRenderer with a new BipedModel, a
 * shadow size of 0.5 and a texture chosen per entity. The handler has no effect until an instance
 * of ModelRegisterHandler is registered on an event bus.
 */
package rennorio.worldsmod.entity.renderer;

import rennorio.worldsmod.entity.DevEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DevRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only. The boss is drawn with the two-legged mob model and its own texture.
			RenderingRegistry.registerEntityRenderingHandler(DevEntity.entity,
					renderManager -> new BipedRenderer<DevEntity.CustomEntity, BipedModel<DevEntity.CustomEntity>>(renderManager, new BipedModel<>(0), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(DevEntity.CustomEntity entity) {
							// Every entity of this type gets the same texture, found under the
							// worldsmod namespace. A new ResourceLocation is built on each call.
							return new ResourceLocation("worldsmod:textures/dev.png");
						}
					});
		}
	}
}
