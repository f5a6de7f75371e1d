/*
 * Registers a grass-material block with the id dream_grass_block and its block item, queued as
 * suppliers in initElements like the other block elements. Its properties match
 * LunaGrassBlockBlock's. Beyond them, the only behaviour is the drop fallback: when the loot table
 * yields nothing it gives one dream_dirt rather than itself, so it relies on DreamDirtBlock's
 * holder being filled by the time it is broken.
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
public class DreamGrassBlockBlock extends TheSleepingToFirstDayModElements.ModElement {
	@ObjectHolder("the_sleeping_to_first_day:dream_grass_block")
	public static final Block block = null;

	public DreamGrassBlockBlock(TheSleepingToFirstDayModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier is deferred like the block supplier, because block is only non-null
		// after registration. The item takes the block's registry name, so the two share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b)
					.func_200947_a(SoundType.field_211382_m).func_200948_a(1f, 10f)
					.func_235838_a_(
							(state) -> 0)
					.harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("dream_grass_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is kept. Otherwise DreamDirtBlock.block is read at break
			// time, so an empty loot table gives one dream_dirt instead of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DreamDirtBlock.block, 1));
		}
	}
}
