/*
 * Registers a second pixie-like type as the creature element with sortid 4. Its entity class
 * inherits all of PixieEntity.CustomEntity's behaviour, and its renderer reuses the pixie model
 * with a separate texture. The flow matches the other entity elements: initElements builds the
 * type and adds a registry supplier, setup queues an attribute map for the type, and a client-only
 * handler registered from the constructor binds the renderer.
 */
package net.tordazo.the_sleeping_to_first_day.entity;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class VoidPixieEntity extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Set in initElements; the Luna Forest biome spawns it as a creature.
	 */
	public static EntityType entity = null;

	public VoidPixieEntity(TheSleepingToFirstDayModElements instance) {
		super(instance, 4);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The hitbox is 1 by 1. The velocity, tracking, update and client-factory settings are the
		// same as CorruptedThingEntity's, and both the built name and the registry name are
		// void_pixie.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f)).func_206830_a("void_pixie").setRegistryName("void_pixie");
		// This is read at entity registration, after the assignment above has run.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The map is stored under this type, so whatever PixieEntity stores for its own type does
		// not carry over. This type gets only MobEntity's defaults.
		DeferredWorkQueue.runLater(() -> GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_()));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Reuses the pixie's model with a texture of its own.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// This renderer adds no layers, so the glowing layer that the pixie test finds on
				// the pixie renderer is not drawn for this type.
				return new MobRenderer(renderManager, new PixieEntity.Modelpixie(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("the_sleeping_to_first_day:textures/void_pixie.png");
					}
				};
			});
		}
	}

	/**
	 * A pixie in all but its type.
	 */
	public static class CustomEntity extends PixieEntity.CustomEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored, and the static type is used, so this needs initElements to
			// have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType type, World world) {
			// The entity reports the void_pixie type, while its movement, goals and drops come
			// from PixieEntity.CustomEntity.
			super(type, world);
		}
	}
}
