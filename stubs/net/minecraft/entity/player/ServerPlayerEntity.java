// Stand-in for Minecraft's server-side player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Abstract here; Minecraft's is concrete.
 */
public abstract class ServerPlayerEntity extends PlayerEntity {
	protected ServerPlayerEntity(EntityType<? extends ServerPlayerEntity> type, World world) {
		super(type, world);
	}
}
