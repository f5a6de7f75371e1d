/*
 * Creates the mod's creative tab as the element with sortid 2, so that it exists before the item
 * elements run. Its icon is the luna grass block.
 */
package net.tordazo.the_sleeping_to_first_day.itemgroup;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.block.LunaGrassBlockBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class TheSleepingToFirstDayItemGroup extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * The mod's creative tab; made in initElements, before any item supplier reads it.
	 */
	public static ItemGroup tab;

	public TheSleepingToFirstDayItemGroup(TheSleepingToFirstDayModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The label passed here is the string that Minecraft builds the tab's translation key
		// from.
		tab = new ItemGroup("tabthe_sleeping_to_first_day") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The static block field is read each time the client asks for the icon, not when
				// the tab is created.
				return new ItemStack(LunaGrassBlockBlock.block, 1);
			}
		};
	}
}
