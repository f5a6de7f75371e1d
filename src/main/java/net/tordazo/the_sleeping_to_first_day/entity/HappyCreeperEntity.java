/*
 * Defines a hostile creeper-based mob along with its spawn egg, renderer and base attributes.
 * initElements builds the EntityType and stores it in the static entity field, then queues
 * suppliers for the type and for a spawn egg that both read that field. During common setup,
 * setupAttributes is deferred so it can store the attribute map for the same type. On the client,
 * the handler registered in the constructor binds a creeper-model renderer to this mod's texture.
 * CustomEntity layers melee and player-targeting goals over the creeper's own goals, is never
 * removed for distance, and drops an extra hearted gunpowder stack on death.
 */
package net.tordazo.the_sleeping_to_first_day.entity;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.item.HeartedGunpowderItem;
import net.tordazo.the_sleeping_to_first_day.itemgroup.TheSleepingToFirstDayItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class HappyCreeperEntity extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Set once in initElements and then read by the suppliers, the renderer, the attribute setup
	 * and the packet constructor, so all of those depend on initElements having run first.
	 */
	public static EntityType entity = null;

	public HappyCreeperEntity(TheSleepingToFirstDayModElements instance) {
		super(instance, 1);
		// Registered in the constructor so the handler is already on the mod bus when the client
		// model event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new serves both server creation and the client factory for spawn
		// packets; 0.6 and 1.7 are passed to func_220321_a.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.7f)).func_206830_a("happy_creeper")
						.setRegistryName("happy_creeper");
		elements.entities.add(() -> entity);
		// The two negative ints are packed colour values for the egg and are passed through
		// unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -10562734, -9196189, new Item.Properties().func_200916_a(TheSleepingToFirstDayItemGroup.tab))
				.setRegistryName("happy_creeper_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with DeferredWorkQueue so the global attribute table is written by the deferred
		// work rather than inside the setup event itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renders with the vanilla creeper model and a 0.5 shadow argument, but loads this
			// mod's own texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("the_sleeping_to_first_day:textures/happy_creeper.png");
					}
				};
			});
		}
	}

        private void setupAttributes(){
                // Starts from the base mob map and sets four attributes to 0.3, 20, 0 and 3; each
                // func_233815_a_ call returns the builder, which is why ammap is reassigned. The
                // result is stored under entity, so initElements must already have set it.
                AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
                ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
                ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 20);
                ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
                ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 3);
                GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
            }
        public static class CustomEntity extends CreeperEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet carries no type argument, so this constructor delegates using the
			// static entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet routes client creation through the custom client factory
			// set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The creeper's own goals are registered first, then these are added at priorities 1
			// to 6; a lower number wins when goals conflict, so melee attack outranks wandering
			// and looking around, and player targeting outranks retaliation.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for every distance means this mob is never removed for being far
			// from players.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Normal loot runs first and one hearted gunpowder stack is added regardless of
			// looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(HeartedGunpowderItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the registry on every call, reusing the creeper
			// hurt sound; the death sound below works the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
		}

	}
}
