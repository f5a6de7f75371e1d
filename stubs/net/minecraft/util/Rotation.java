// Stand-in for Minecraft's rotations: quarter turns clockwise of the horizontal directions.
package net.minecraft.util;

import java.util.List;

import com.google.common.collect.Lists;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction facing) {
		List<Direction> ring = Lists.newArrayList(Direction.Plane.HORIZONTAL);
		return ring.contains(facing) ? ring.get((ring.indexOf(facing) + ordinal()) % 4) : facing;
	}
}
