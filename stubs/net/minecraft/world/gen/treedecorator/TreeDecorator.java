// Stand-in for Minecraft's tree decorator: sets blocks around a grown tree and records where.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> positions,
			MutableBoundingBox box);

	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> positions, MutableBoundingBox box) {
		world.setBlockState(pos, state);
		positions.add(pos);
		box.expandTo(pos);
	}

	// Places a vine hanging on the given side; the stand-in has no vine block.
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> positions, MutableBoundingBox box) {
	}

	/** Offers each air block beside one of the given positions a vine, with the given chance per side. */
	void vinesBeside(ISeedReader world, Random random, List<BlockPos> around, float chance, Set<BlockPos> positions, MutableBoundingBox box) {
		for (BlockPos pos : around)
			for (Direction direction : Direction.Plane.HORIZONTAL) {
				BlockPos beside = pos.func_177982_a(direction.func_82601_c(), 0, direction.func_82599_e());
				// Draws a float per side, while Minecraft draws an int, so one seed gives other
				// vines.
				if (random.nextFloat() < chance && Feature.func_236297_b_(world, beside))
					func_227424_a_(world, beside, new BooleanProperty(direction.func_176734_d().name().toLowerCase()), positions, box);
			}
	}
}
