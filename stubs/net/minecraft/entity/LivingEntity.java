// Stand-in for Minecraft's living entity: its random source, fall damage, death drops, sounds and creature attribute.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Random random = new Random();

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public Random func_70681_au() {
		return random;
	}

	public void func_70636_d() {
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Deals no damage, and Minecraft's test is (distance - 3) * multiplier > 0.
		return distance * damageMultiplier > 3;
	}

	public void onDeath(DamageSource source) {
		func_213333_a(source, 0, true);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}
}
