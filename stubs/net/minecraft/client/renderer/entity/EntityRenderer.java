// Stand-in for Minecraft's entity renderer: its shadow and the texture that it draws an entity with.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	public final float shadowSize;

	protected EntityRenderer(EntityRendererManager manager, float shadowSize) {
		this.shadowSize = shadowSize;
	}

	public abstract ResourceLocation func_110775_a(T entity);
}
