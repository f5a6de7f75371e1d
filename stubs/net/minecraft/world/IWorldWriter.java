// Stand-in for Minecraft's world writer.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	void setBlockState(BlockPos pos, BlockState state);
}
