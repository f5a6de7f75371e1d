// Stand-in for Minecraft's creeper.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Abstract here, with no creeper behaviour, unlike Minecraft's concrete creeper.
 */
public abstract class CreeperEntity extends MonsterEntity {
	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
		super(type, world);
	}
}
