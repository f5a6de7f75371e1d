/*
 * Registers a wood-style building block and its inventory item through the mod's element system.
 * initElements queues two suppliers: one builds CustomBlock, and the other wraps the injected
 * block field in a BlockItem that reuses the block's registry name. The block field is filled by
 * ObjectHolder injection after block registration, so the item supplier must not run before that.
 * CustomBlock falls back to dropping one copy of itself when its normal loot lookup yields
 * nothing.
 */
package net.tordazo.the_sleeping_to_first_day.block;

import java.util.Collections;
import java.util.List;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.itemgroup.TheSleepingToFirstDayItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class LunaPlanksBlock extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this id, so it may be read only
	 * after block registration.
	 */
	@ObjectHolder("the_sleeping_to_first_day:luna_planks")
	public static final Block block = null;

	public LunaPlanksBlock(TheSleepingToFirstDayModElements instance) {
		// The 16 is handed to the element base class and is interpreted there.
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when the supplier runs, so a null here means it ran before
		// injection.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Wood material with an axe at harvest level 1; the two floats go to func_200948_a,
			// and the lambda passed to func_235838_a_ returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("luna_planks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot result is returned unchanged; only an empty one is replaced, so a
			// block with no loot entries still drops one plank.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
