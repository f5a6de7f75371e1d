/*
 * Defines a passive flying creature along with its spawn egg, a renderer with an extra fixed-light
 * layer, and the model that draws it. It follows the same element flow as the creeper:
 * initElements stores the type in entity, and the suppliers, the deferred attribute setup and the
 * client model handler all read that field. CustomEntity swaps in a flying movement controller and
 * path navigator, forces func_189654_d to true on every living update, stubs out fall handling,
 * and drops pixie dust on death. Modelpixie builds a body cube and two flat wings, and swings the
 * wings in opposite directions from the limb-swing values.
 */
package net.tordazo.the_sleeping_to_first_day.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.item.PixieDustItem;
import net.tordazo.the_sleeping_to_first_day.itemgroup.TheSleepingToFirstDayItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class PixieEntity extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Shared state exactly as in the creeper element: it is null until initElements runs, and
	 * every later step reads it.
	 */
	public static EntityType entity = null;

	public PixieEntity(TheSleepingToFirstDayModElements instance) {
		super(instance, 3);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Classified as CREATURE rather than MONSTER, with a one by one size passed to
		// func_220321_a.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f)).func_206830_a("pixie").setRegistryName("pixie");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6169, -2005402, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab))
				.setRegistryName("pixie_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelpixie(), 0.5f) {
					{
						// This instance initializer attaches the glowing layer when each renderer
						// is built, so the layer is drawn on top of the base model.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("the_sleeping_to_first_day:textures/pixie.png");
					}
				};
			});
		}
	}

        @OnlyIn(Dist.CLIENT)
        private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
                public GlowingLayer(IEntityRenderer<T, M> er) {
                    super(er);
                }
                public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                                float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // Redraws the whole model with the same texture through another render type,
                    // using a fixed packed light instead of packedLightIn, so this pass does not
                    // follow the surrounding light level.
                    this.func_215332_c().func_225598_a_(matrixStackIn,
                                    bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("the_sleeping_to_first_day:textures/pixie.png"))),
                                    15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
                }
            }
        private void setupAttributes(){
                // Same build pattern as the creeper, but health is 15 instead of 20, and a fifth
                // attribute, field_233822_e_, is set to 0.3.
                AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
                ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
                ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 15);
                ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
                ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 3);
		ammap = ammap.func_233815_a_(Attributes.field_233822_e_, 0.3);
                GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
            }
        public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Spawn packets carry no type argument, so this constructor delegates using the static
			// entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Swapping in the flying controller and navigator lets paths run through the air; the
			// 10 and true are passed to FlyingMovementController as they stand.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			// field_70170_p is already set by the super constructor, so the navigator can be built
			// from it here.
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The priority-1 wander picks each axis offset as (nextFloat*2-1)*16, so nextFloat
			// 0.75 gives +8 and 0.25 gives -8, covering -16 up to just under +16 on each axis.
			// Vertical offsets are included, so targets can be in mid-air.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					return new Vector3d(CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2 - 1) * 16,
							CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2 - 1) * 16,
							CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2 - 1) * 16);
				}
			});
			// This plain wander runs only while the priority-1 flying wander is not running.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(PixieDustItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false for every distance and multiplier; together with the empty
			// func_184231_a below, falling has no effect in this class.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument and always passes true, so no caller can clear the flag.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the superclass update on every living tick, so the flag is restored even
			// if something cleared it during the tick.
			this.func_189654_d(true);
		}

	}

	/**
	 * Three root parts carry all geometry; each wing holds a child cube that fixes its sweep
	 * angle, while the root itself is turned for flapping.
	 */
	public static class Modelpixie extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer wing0;
		private final ModelRenderer cube_r1;
		private final ModelRenderer wing1;
		private final ModelRenderer cube_r2;

		public Modelpixie() {
			// Texture size is 64 by 64, so the offsets given to func_78784_a below must stay
			// inside it.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 17.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.0F, -5.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			wing0 = new ModelRenderer(this);
			// The wing roots sit two units either side of centre at y 14, z 3; their children are
			// rotated -1.0908 and +1.0908 about Y so the two wings mirror each other.
			wing0.func_78793_a(2.0F, 14.0F, 3.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			wing0.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -1.0908F, 0.0F);
			// Zero depth turns this into a flat 10 by 5 plane; wing1's plane starts at -10 so it
			// extends the other way.
			cube_r1.func_78784_a(20, 16).func_228303_a_(0.0F, -3.0F, 0.0F, 10.0F, 5.0F, 0.0F, 0.0F, false);
			wing1 = new ModelRenderer(this);
			wing1.func_78793_a(-2.0F, 14.0F, 3.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			wing1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 1.0908F, 0.0F);
			cube_r2.func_78784_a(0, 16).func_228303_a_(-10.0F, -3.0F, 0.0F, 10.0F, 5.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the three roots are rendered, and the child cubes are drawn through them. The
			// colour arguments are not forwarded to the parts.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			wing0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			wing1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly; it is called only in the constructor to
			// angle the child cubes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Turns the wing roots rather than the children, so the flap adds to the fixed sweep
			// angle. The opposite signs keep the wings mirrored, and when limbSwingAmount is 0
			// both roots return to 0.
			this.wing1.field_78796_g = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.wing0.field_78796_g = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
		}
	}
}
