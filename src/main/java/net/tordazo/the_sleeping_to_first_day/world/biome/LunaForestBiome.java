/*
 * Builds a custom forest biome for the mod and adds it to Forge's biome registry and to the warm
 * biome list. The constructor hooks a handler onto the mod event bus. When the biome registry
 * event fires, the handler builds the biome once and stores it in the shared static field: luna
 * grass and dirt surface, luna trees, extra vegetation and two mob spawns. Common setup later
 * reads that field to add the biome to the warm list, so registration must run first. The three
 * nested decorators keep their parents' placement logic but write air where vines or cocoa would
 * go, and each registers its own decorator type when its class first loads.
 */
package net.tordazo.the_sleeping_to_first_day.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.tordazo.the_sleeping_to_first_day.TheSleepingToFirstDayModElements;
import net.tordazo.the_sleeping_to_first_day.block.LunaDirtBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaGrassBlockBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaLeavesBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaLogBlock;
import net.tordazo.the_sleeping_to_first_day.entity.CorruptedThingEntity;
import net.tordazo.the_sleeping_to_first_day.entity.VoidPixieEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@TheSleepingToFirstDayModElements.ModElement.Tag
public class LunaForestBiome extends TheSleepingToFirstDayModElements.ModElement {
	/**
	 * Shared state: the registry handler fills it and init reads it, and it stays null until the
	 * biome registry event has run.
	 */
	public static Biome biome;
	public LunaForestBiome(TheSleepingToFirstDayModElements instance) {
		super(instance, 26);
		// Registering the handler instance lets its annotated method receive the Biome registry
		// event from the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Builds and registers only on the first event, so a repeated event leaves the
			// existing biome untouched.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-15593681).func_235246_b_(-13883550).func_235248_c_(-13883550).func_242539_d(-15593681).func_242540_e(-15858080)
						.func_242541_f(-15264952).func_235238_a_();
				// The surface uses luna grass on top and luna dirt both beneath it and under
				// water.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(LunaGrassBlockBlock.block.func_176223_P(), LunaDirtBlock.block.func_176223_P(), LunaDirtBlock.block.func_176223_P())));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// Trees use a luna log trunk of 7 blocks plus up to 2 more, luna leaves and the
				// three air-placing decorators. Referencing those classes here loads them and so
				// registers their decorator types. Each chunk gets 3 trees plus a 10% chance of
				// one extra.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(LunaLogBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(LunaLeavesBlock.block.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1))).func_236703_a_(ImmutableList.of(
												CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
										.func_225568_b_()).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
				// Noise picks the count: 5 where the noise is below -0.8, otherwise 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Both the creature entry and the monster entry use weight 20 and groups of 1 to
				// 2.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(VoidPixieEntity.entity, 20, 1, 2));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(CorruptedThingEntity.entity, 20, 1, 2));
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// This id is what init later resolves through the world-gen registry.
				event.getRegistry().register(biome.setRegistryName("the_sleeping_to_first_day:luna_forest"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Looks up the registry key from the biome built in registerBiomes, so the registry event
		// must have run before common setup. 10 is the entry's weight in the warm list.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}

	// Places air instead of vines on the leaves
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * Single shared instance, and the unit codec always decodes to it.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// Runs once, when the class first loads during tree configuration in registerBiomes.
			decoratorType.setRegistryName("luna_forest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Called where the parent would place a vine. The property is ignored, so every such
		 * position gets plain air, written through the parent's helper with the positions set and
		 * the box.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox box) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), positions, box);
		}
	}

	// Places air instead of vines on the trunk
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		/**
		 * Shared instance that the unit codec decodes to.
		 */
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// Registered once on class load, like the leaf decorator's type.
			decoratorType.setRegistryName("luna_forest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Same air replacement as the leaf decorator, but at the positions the trunk-vine parent
		 * picks.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox box) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), positions, box);
		}
	}

	// Places air instead of cocoa pods next to the lower trunk
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * The codec decodes to this instance, while the tree config builds a separate one with
		 * new.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("luna_forest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Passes 0.2 as the parent's probability.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> transformedPositions, MutableBoundingBox box) {
			// Roughly one tree in five is decorated at all.
			if (rand.nextFloat() < 0.2f) {
				// Takes the first trunk entry as the base, so the trunk list must not be empty.
				int baseY = trunk.get(0).func_177956_o();
				// Keeps the bottom three trunk layers. With baseY 64, y 64, 65 and 66 pass and y
				// 67 is dropped.
				trunk.stream().filter((pos) -> pos.func_177956_o() - baseY <= 2).forEach((trunkPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each side of each kept trunk block is tried on its own at 25%, so up to
						// 12 blocks can change per tree.
						if (rand.nextFloat() <= 0.25f) {
							Direction opposite = direction.func_176734_d();
							// Steps one block toward the opposite direction. Because all four
							// directions are looped, every side of the trunk is covered.
							BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// Only positions that pass the Feature check are overwritten with air.
							if (Feature.func_236297_b_(world, blockpos)) {
								func_227423_a_(world, blockpos, Blocks.field_150350_a.func_176223_P(), transformedPositions, box);
							}
						}
					}
				});
			}
		}
	}
}
