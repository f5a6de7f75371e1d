/*
 * Collects the mod's elements and the registration suppliers they contribute. The constructor
 * looks through the mod file's scan result for tagged classes, builds each through its
 * one-argument constructor, sorts the elements by sortid, and then calls initElements in that
 * order. An element with a lower sortid has therefore always run initElements before a higher one
 * runs it; for example, the item group (2) runs before the items (18 and 19). Suppliers in the
 * three lists are called later, when the mod class handles the registry events.
 */
package net.tordazo.the_sleeping_to_first_day;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class TheSleepingToFirstDayModElements {
	/**
	 * Each supplier is called once per matching registry event, so a supplier that builds a new
	 * object gives a fresh instance on every call.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * Constructs every class that the host's scan found tagged as a mod element, sorts them by their sort keys and lets
	 * each add what it registers.
	 */
	public TheSleepingToFirstDayModElements() {
		// This is the tag as ASM names it; scanned annotations of any other type are skipped.
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			// A tagged class with no public constructor taking this collection fails here and is
			// wrapped below. A tagged class that is not a ModElement throws ClassCastException,
			// which is not wrapped. Each constructor receives this collection while its list is
			// still only partly filled.
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("the_sleeping_to_first_day").getFile().getScanResult()
					.getAnnotations())
				if (annotation.getAnnotationType().equals(tag))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
							.getConstructor(TheSleepingToFirstDayModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct the mod's elements", e);
		}
		// The sort is stable, so elements with equal sortid keep the order in which the scan
		// listed them.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final TheSleepingToFirstDayModElements elements;
		protected final int sortid;

		public ModElement(TheSleepingToFirstDayModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Compares sortid only, so two distinct elements with the same sortid count as equal
			// here.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
