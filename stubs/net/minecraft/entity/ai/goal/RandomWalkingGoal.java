// Stand-in for Minecraft's random walking goal: deciding whether to start, it takes the position that func_190864_f picks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	public Vector3d target;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
	}

	public boolean shouldExecute() {
		target = func_190864_f();
		return target != null;
	}

	// The stand-in has no path finder to pick a position with.
	protected Vector3d func_190864_f() {
		return null;
	}
}
