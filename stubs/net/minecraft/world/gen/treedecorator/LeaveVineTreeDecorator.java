// Stand-in for Minecraft's leaf vine decorator: vines on air beside the leaves, each side at 25%.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

/**
 * Abstract here, unlike Minecraft's concrete class.
 */
public abstract class LeaveVineTreeDecorator extends TreeDecorator {
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> positions,
			MutableBoundingBox box) {
		vinesBeside(world, random, leaves, 0.25f, positions, box);
	}
}
