/*
 * Registers a plain block with the id dream_dirt and a matching block item in the mod's item
 * group. initElements queues two suppliers: the first builds CustomBlock, and the second builds
 * the item from the static block field once Forge's object holder has filled it. When the loot
 * table yields nothing, CustomBlock drops one of itself, and LunaGrassBlockBlock's counterpart
 * DreamGrassBlockBlock drops this block in the same case.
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
public class DreamDirtBlock extends TheSleepingToFirstDayModElements.ModElement {
	@ObjectHolder("the_sleeping_to_first_day:dream_dirt")
	public static final Block block = null;

	public DreamDirtBlock(TheSleepingToFirstDayModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it is called, so it must run after block
		// registration; called earlier, block would be null and block.getRegistryName() would
		// throw. Copying that name gives the item the block's id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
					.func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f)
					.func_235838_a_(
							(state) -> 0)
					.harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("dream_dirt");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged, and only an empty one falls back to a
			// single dream_dirt item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
