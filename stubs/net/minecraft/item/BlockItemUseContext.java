// Stand-in for Minecraft's block placing context: the direction that the player looks nearest to.
package net.minecraft.item;

import net.minecraft.util.Direction;

public class BlockItemUseContext {
	private final Direction lookDirection;

	public BlockItemUseContext(Direction lookDirection) {
		this.lookDirection = lookDirection;
	}

	public Direction func_196010_d() {
		return lookDirection;
	}
}
