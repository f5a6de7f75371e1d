// Stand-in for Minecraft's entity: its type, world, position, gravity and fall.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	public final EntityType<?> type;
	public final World field_70170_p;
	public float fallDistance;
	private double x, y, z;
	private boolean noGravity;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public abstract IPacket<?> func_213297_N();

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		// Landing skips Minecraft's call to the block landed on.
		fallDistance = onGround ? 0 : fallDistance - (float) Math.min(y, 0);
	}

	public void func_199701_a_(ItemStack stack) {
		// Minecraft spawns an item entity here; this stub only adds the stack to the world's
		// drops.
		field_70170_p.drops.add(stack);
	}
}
