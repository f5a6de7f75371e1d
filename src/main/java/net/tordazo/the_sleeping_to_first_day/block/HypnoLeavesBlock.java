/*
 * Registers a leaf-material block with the id hypno_leaves plus its block item in the mod's item
 * group. Unlike the dirt, grass, log and planks elements, its properties set no harvest tool or
 * harvest level. When the loot table yields no items, it drops one of itself instead.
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
import net.minecraftforge.registries.ObjectHolder;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class HypnoLeavesBlock extends TheSleepingToFirstDayModElements.ModElement {
	@ObjectHolder("the_sleeping_to_first_day:hypno_leaves")
	public static final Block block = null;

	public HypnoLeavesBlock(TheSleepingToFirstDayModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so that block is read only after registration has filled it, and the item
		// reuses the block's id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// func_200948_a gets 0.7f here where LunaLeavesBlock passes 1f. The lambda for
			// func_235838_a_ returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j)
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.7f, 10f)
					.func_235838_a_(
							(state) -> 0));
			setRegistryName("hypno_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only an empty loot result falls back, and then to exactly one hypno_leaves item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
