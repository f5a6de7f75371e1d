/*
 * Registers a wood-material block with the id hypno_log and its block item, where each block state
 * carries a FACING direction. FACING is added to the state container in func_206840_a, and the
 * constructor makes NORTH the default. Placement then picks a facing from the use context, and
 * rotation and mirroring rewrite only the stored facing. Drops come from the loot table, falling
 * back to one of itself when it is empty. LunaLogBlock has the same structure under the id
 * luna_log.
 */
package net.tordazo.the_sleeping_to_first_day.block;

import java.util.Collections;
import java.util.List;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.itemgroup.TheSleepingToFirstDayItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class HypnoLogBlock extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Null until Forge's object holder injects the registered hypno_log block.
	 */
	@ObjectHolder("the_sleeping_to_first_day:hypno_log")
	public static final Block block = null;

	public HypnoLogBlock(TheSleepingToFirstDayModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda defers reading block until after registration. Called earlier, block would be
		// null and getRegistryName() would throw.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * This is DirectionalBlock's own property object, not a new one, so states of this block
		 * use that same property instance.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_235838_a_(
							(state) -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// Setting FACING on field_176227_L's base state works only because func_206840_a has
			// already put FACING into that container. Any state taken from the default starts at
			// NORTH.
			func_180632_j(
					this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("hypno_log");
		}

		/**
		 * Without this registration, the func_206870_a(FACING, ...) calls in the constructor,
		 * rotation and placement would have no FACING property to set.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The current FACING is read, passed through rot.func_185831_a, and written back. No
			// other property needs carrying over.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * Mirroring goes through the mirror's rotation for the current facing, so a left-right
		 * mirror turns NORTH into SOUTH.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The facing is built fresh on func_176223_P, the default state, from the context's
			// func_196010_d result passed through func_176734_d, so it does not depend on any
			// existing state.
			return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is. An empty one yields a single hypno_log,
			// and the item does not record FACING.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			else
				return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
