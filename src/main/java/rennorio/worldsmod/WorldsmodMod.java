/*
 * Starts the mod and connects its elements to Forge. The constructor builds WorldsmodModElements
 * first, which finds, constructs and sorts every tagged element and fills the item, entity and
 * container lists. Only then does it subscribe this object to the mod event bus. Forge later fires
 * the registry events, whose handlers register each collected supplier's result, and the setup
 * events, which reach every element in sortid order.
 */
package rennorio.worldsmod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;


import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's entry point. It creates the elements, registers what they hold on the registry events
 * of the mod bus and hands the setup events on to each element.
 */
@Mod("worldsmod")
public class WorldsmodMod {
	public static final Logger LOGGER = LogManager.getLogger(WorldsmodMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept checks compare the other side's version string with PROTOCOL_VERSION, so a
	 * client and server connect only when both send "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("worldsmod", "worldsmod"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Filled in the constructor before the bus subscription, so every handler below sees the
	 * complete lists.
	 */
	public WorldsmodModElements elements;

	public WorldsmodMod() {
		elements = new WorldsmodModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, when the item registry event fires, so whatever it
		// returns is produced at registration time rather than when the element was built.
		elements.getItems().forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.getEntities().forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		elements.getContainers().forEach(container -> event.getRegistry().register(container.get()));
	}
}
