/*
 * The element with sortid 19 contributes the plain pixie_dust item to the mod's creative tab and
 * exposes the registered instance through an object holder.
 */
package net.tordazo.the_sleeping_to_first_day.item;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.itemgroup.TheSleepingToFirstDayItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class PixieDustItem extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Injected by Forge after registration; null until then. PixieEntity drops it.
	 */
	@ObjectHolder("the_sleeping_to_first_day:pixie_dust")
	public static final Item item = null;

	public PixieDustItem(TheSleepingToFirstDayModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Because the item is built lazily, tab only needs to be set before the item registry
		// event, and the group's initElements (sortid 2) runs before this element's.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab)).setRegistryName("pixie_dust"));
	}
}
