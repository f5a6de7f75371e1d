/*
 * Loads the mod once through LoadedMod, then checks the happy creeper and the pixie end to end:
 * type settings, spawn egg, attribute maps, AI goal priorities, persistence, drops, the client
 * spawn round trip and the renderers. Each test makes its own World, and the onClient round trip
 * shows that true gives the client side and false the server side. Goal maps come from
 * LoadedMod.goals, which keys an attack-target goal by the class it targets, so two such goals can
 * appear as PlayerEntity and ServerPlayerEntity.
 */
package net.tordazo.the_sleeping_to_first_day;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.tordazo.the_sleeping_to_first_day.entity.HappyCreeperEntity;
import net.tordazo.the_sleeping_to_first_day.entity.PixieEntity;
import net.tordazo.the_sleeping_to_first_day.item.HeartedGunpowderItem;
import net.tordazo.the_sleeping_to_first_day.item.PixieDustItem;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class EntitiesTest extends LoadedMod {
	@Test
	void happyCreeperIsAPersistentMonsterWithItsGoalsAttributesDropSoundsAndRenderer() {
		EntityType<?> type = HappyCreeperEntity.entity;
		assertEquals(EntityClassification.MONSTER, type.classification);
		// Width and height are joined into one string so that a failure shows both. The 0.6 by 1.7
		// box is the same as CorruptedThingEntity's.
		assertEquals("0.6 1.7", type.width + " " + type.height);
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(id("happy_creeper_spawn_egg"));
		// The spawn egg must point at the very same registered type instance.
		assertSame(type, egg.type);
		assertEquals("-10562734 -9196189", egg.primaryColor + " " + egg.secondaryColor);
		// The map is read back from the global table that the element's setup filled, so this
		// fails if the deferred put never ran.
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.get(type);
		assertEquals(0.3, attributes.getValue(Attributes.field_233821_d_));
		assertEquals(20, attributes.getValue(Attributes.field_233818_a_));
		assertEquals(0, attributes.getValue(Attributes.field_233826_i_));
		assertEquals(3, attributes.getValue(Attributes.field_233823_f_));

		World world = new World(false);
		HappyCreeperEntity.CustomEntity creeper = (HappyCreeperEntity.CustomEntity) type.create(world);
		// The movement goals sit at priorities 1, 5 and 6, and the target goals at 2, 3 and 4.
		// These two maps interleave, so no priority is repeated.
		assertEquals(ImmutableMap.of(MeleeAttackGoal.class, 1, RandomWalkingGoal.class, 5, LookRandomlyGoal.class, 6), goals(creeper.field_70714_bg));
		assertEquals(ImmutableMap.of(PlayerEntity.class, 2, ServerPlayerEntity.class, 3, HurtByTargetGoal.class, 4), goals(creeper.field_70715_bh));
		assertTrue(creeper.persistenceRequired);
		assertFalse(creeper.func_213397_c(1000));

		// Dying on a server world must drop exactly one stack. assertSame ties it to the instance
		// that the object holder received.
		creeper.onDeath(new DamageSource("generic"));
		assertEquals(1, world.drops.size());
		assertSame(HeartedGunpowderItem.item, world.drops.get(0).item);
		assertEquals(new ResourceLocation("entity.creeper.hurt"), creeper.func_184601_bQ(null).getRegistryName());

		// The round trip spawns the creeper's spawn packet into a client world. The packet must
		// pass through the custom client factory and come back as the same class with the same
		// type.
		Entity onClient = ((FMLPlayMessages.SpawnEntity) creeper.func_213297_N()).spawn(new World(true));
		assertTrue(onClient instanceof HappyCreeperEntity.CustomEntity);
		assertSame(type, onClient.type);

		// The renderer comes from the factory registered for the type, as the client would build
		// it.
		MobRenderer renderer = (MobRenderer) RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager());
		assertTrue(renderer.func_217764_d() instanceof CreeperModel);
		assertEquals(0.5f, renderer.shadowSize);
		ResourceLocation texture = renderer.func_110775_a(creeper);
		assertEquals(new ResourceLocation(MOD_ID, "textures/happy_creeper.png"), texture);
		// The texture must also exist as a resource under assets, so renaming the image file
		// without changing the path fails here.
		assertNotNull(getClass().getResource("/assets/" + MOD_ID + "/" + texture.path));
	}

	@Test
	void pixieFliesWithoutGravityOrFallDamageWandersInThreeDimensionsAndDropsPixieDust() {
		// The pixie is a creature, unlike the monster creeper. Two of its attribute values are
		// pinned here: 15 and 0.3.
		EntityType<?> type = PixieEntity.entity;
		assertEquals(EntityClassification.CREATURE, type.classification);
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.get(type);
		assertEquals(15, attributes.getValue(Attributes.field_233818_a_));
		assertEquals(0.3, attributes.getValue(Attributes.field_233822_e_));

		World world = new World(false);
		PixieEntity.CustomEntity pixie = (PixieEntity.CustomEntity) type.create(world);
		assertTrue(pixie.field_70765_h instanceof FlyingMovementController);
		assertTrue(pixie.field_70699_by instanceof FlyingPathNavigator);
		// Gravity is switched back on first. After one func_70636_d call it must be off again,
		// which proves the entity clears it while ticking, not only at construction.
		pixie.func_189654_d(false);
		pixie.func_70636_d();
		assertTrue(pixie.hasNoGravity());
		assertFalse(pixie.func_225503_b_(20, 1));
		assertTrue(pixie.persistenceRequired);

		// The priority-1 goal is filtered out and checked on its own below. It is also a
		// RandomWalkingGoal, and in the class-keyed map it would collide with the priority-2
		// entry.
		assertEquals(ImmutableMap.of(RandomWalkingGoal.class, 2, LeapAtTargetGoal.class, 3, LookRandomlyGoal.class, 4, SwimGoal.class, 5),
				Maps.filterValues(goals(pixie.field_70714_bg), priority -> priority > 1));
		// The goal is taken straight from the selector by its priority. If more than one goal had
		// priority 1, the map's iteration order would decide which one is tested.
		RandomWalkingGoal wander = (RandomWalkingGoal) Maps.filterValues(pixie.field_70714_bg.priorities, priority -> priority == 1).keySet().iterator()
				.next();
		// From (100, 64, -50), each of 50 picks must land within 16 blocks on every axis, y
		// included, which is what shows it wanders in three dimensions. For example, target.z + 50
		// is the distance from -50.
		pixie.setPosition(100, 64, -50);
		for (int i = 0; i < 50; i++) {
			assertTrue(wander.shouldExecute());
			assertTrue(Math.abs(wander.target.x - 100) <= 16 && Math.abs(wander.target.y - 64) <= 16 && Math.abs(wander.target.z + 50) <= 16);
		}

		pixie.onDeath(new DamageSource("generic"));
		assertEquals(1, world.drops.size());
		assertSame(PixieDustItem.item, world.drops.get(0).item);
	}

	@Test
	void pixieModelSwingsItsWingsAndItsGlowingLayerDrawsTheModelAgainAtFullLight() throws Exception {
		// A client world is used because this test exercises only rendering.
		PixieEntity.CustomEntity pixie = (PixieEntity.CustomEntity) PixieEntity.entity.create(new World(true));
		MobRenderer renderer = (MobRenderer) RenderingRegistry.FACTORIES.get(PixieEntity.entity).createRenderFor(new EntityRendererManager());
		ResourceLocation texture = new ResourceLocation(MOD_ID, "textures/pixie.png");
		assertEquals(texture, renderer.func_110775_a(pixie));
		PixieEntity.Modelpixie model = (PixieEntity.Modelpixie) renderer.func_217764_d();
		assertEquals("64 64", model.field_78090_t + " " + model.field_78089_u);
		// Animating with the second argument at 1 must turn the two wings by +1 and -1, mirror
		// images of each other.
		model.func_225597_a_(pixie, 0, 1, 0, 0, 0);
		assertEquals(1, part(model, "wing1").field_78796_g, 1e-6);
		assertEquals(-1, part(model, "wing0").field_78796_g, 1e-6);

		List<RenderType> types = new ArrayList<>();
		List<Integer> lights = new ArrayList<>();
		((LayerRenderer) renderer.layers.get(0)).func_225628_a_(new MatrixStack(), type -> {
			types.add(type);
			return (box, light, overlay) -> lights.add(light);
		}, 0, pixie, 0, 0, 0, 0, 0, 0);
		// The layer must use the eyes render type with the pixie's own texture, not a separate
		// glow texture.
		assertEquals("eyes", types.get(0).name);
		assertEquals(texture, types.get(0).texture);
		// the body and the cube of each wing
		assertEquals(Collections.nCopies(3, 15728640), lights);
	}

	/**
	 * The field is found by name through reflection, so renaming wing0 or wing1 in the model
	 * breaks these checks. getDeclaredField sees only fields declared on Modelpixie itself.
	 */
	private static ModelRenderer part(PixieEntity.Modelpixie model, String name) throws ReflectiveOperationException {
		Field field = PixieEntity.Modelpixie.class.getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
