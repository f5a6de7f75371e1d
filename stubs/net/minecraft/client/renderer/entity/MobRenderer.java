// Stand-in for Minecraft's mob renderer: a model, a shadow and the layers drawn over the model.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

/**
 * Draws nothing in this stub; Minecraft's mob renderer draws its model, then each layer.
 */
public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	public final List<LayerRenderer<T, M>> layers = new ArrayList<>();
	private final M model;

	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager, shadowSize);
		this.model = model;
	}

	protected final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M func_217764_d() {
		return model;
	}
}
