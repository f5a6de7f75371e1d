// Stand-in for Minecraft's world: client or server side, its blocks (air where none is set) and the items dropped into it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class World implements ISeedReader {
	public final boolean isRemote;
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public void setBlockState(BlockPos pos, BlockState state) {
		// Unlike Minecraft, stores positions at any height.
		blocks.put(pos, state);
	}
}
