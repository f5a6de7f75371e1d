// Stand-in for Minecraft's trunk vine decorator: vines on air beside the trunk, each side at two in three.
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
public abstract class TrunkVineTreeDecorator extends TreeDecorator {
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> positions,
			MutableBoundingBox box) {
		vinesBeside(world, random, trunk, 2 / 3f, positions, box);
	}
}
