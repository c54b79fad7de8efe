/*
 * Builds the mod's element list by reflection and gathers what the elements contribute. The
 * constructor scans every mod's annotation data and constructs each tagged direct subclass of
 * ModElement, passing this object. The elements, from their constructors or initElements, add
 * suppliers to the public lists and messages through addNetworkMessage. WorldsmodMod reads the
 * lists on the registry events. Message ids are handed out in construction order, which follows
 * the scan, not sortid.
 */
package rennorio.worldsmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the classes tagged {@link ModElement.Tag} in the mod's scan data, constructs each with this
 * object and collects what they add: items, entity types, container types and network messages.
 */
public class WorldsmodModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	/**
	 * The next message id. Client and server agree on which id means which message only if both
	 * construct the elements in the same order.
	 */
	private int messageID = 0;

	public WorldsmodModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					// Matching on the class name string means only tagged classes are loaded
					// through Class.forName, not every scanned class.
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses are kept, so a tagged class that extends another
						// element is skipped. A kept class needs a public constructor taking
						// WorldsmodModElements, or getConstructor throws.
						if (clazz.getSuperclass() == WorldsmodModElements.ModElement.class)
							elements.add((WorldsmodModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// A missing constructor, or an exception thrown inside one, stops mod loading here
			// with the cause attached.
			throw new IllegalStateException("A mod element could not be constructed", e);
		}
		// The sort follows construction, so sortid orders initElements and the setup events but
		// not the constructors. Elements with equal sortid, such as the GUI elements here at 10,
		// keep scan order because the sort is stable.
		Collections.sort(elements);
		elements.forEach(WorldsmodModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new WorldsmodModVariables(this));
	}

	/** Registers the message on the mod's channel under the next free id. */
	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current id is used before it is incremented: the first message gets 0, the second 1,
		// and so on.
		WorldsmodMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<ContainerType<?>>> getContainers() {
		return containers;
	}

	/**
	 * A part of the mod. Elements are made in the order of their sortid; initElements then adds
	 * what each registers, and the setup events reach them through init and clientLoad.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final WorldsmodModElements elements;
		protected final int sortid;

		public ModElement(WorldsmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element, after every element is constructed and sorted. The default does
		 * nothing.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A lower sortid sorts first. For example, 5 against 10 gives -5.
			return this.sortid - other.sortid;
		}
	}
}
