// Stand-in for Forge's play messages: an entity's spawn packet, which the client turns back into the entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;

		public SpawnEntity(Entity entity) {
			type = entity.type;
		}

		public Entity spawn(World world) {
			return type.clientFactory.apply(this, world);
		}
	}
}
