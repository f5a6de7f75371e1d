/*
 * Checks the Luna Forest biome as the loaded mod leaves it: registry identity, surface and tree
 * blocks, spawn entries, its place among warm biomes, and the three tree decorator types. The
 * second test builds a five-log trunk with one leaf block above it on a server world. It runs
 * every decorator of the biome's tree with a Random whose nextFloat is always 0, so placements
 * gated by a random chance all go ahead.
 */
package net.tordazo.the_sleeping_to_first_day;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.tordazo.the_sleeping_to_first_day.block.LunaDirtBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaGrassBlockBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaLeavesBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaLogBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaPlanksBlock;
import net.tordazo.the_sleeping_to_first_day.entity.CorruptedThingEntity;
import net.tordazo.the_sleeping_to_first_day.entity.VoidPixieEntity;
import net.tordazo.the_sleeping_to_first_day.world.biome.LunaForestBiome;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class LunaForestBiomeTest extends LoadedMod {
	@Test
	void lunaForestIsRegisteredOnceWithItsSurfaceTreesSpawnsAndWarmEntry() throws Exception {
		Biome biome = ForgeRegistries.BIOMES.getValue(id("luna_forest"));
		assertSame(LunaForestBiome.biome, biome);
		// A second biome registry event is posted, and the registry must still return the same
		// instance, so a repeated event must not replace the biome.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		assertSame(biome, ForgeRegistries.BIOMES.getValue(id("luna_forest")));
		assertEquals(Biome.Category.NONE, biome.category);
		assertEquals(0.5f, biome.temperature);

		// The top block is luna grass, while both the layer below and the layer under water are
		// luna dirt.
		SurfaceBuilderConfig surface = biome.generationSettings.surfaceBuilder.config;
		assertSame(LunaGrassBlockBlock.block, surface.top.block);
		assertSame(LunaDirtBlock.block, surface.under.block);
		assertSame(LunaDirtBlock.block, surface.underWater.block);
		BaseTreeFeatureConfig tree = tree(biome);
		assertSame(LunaLogBlock.block, tree.trunkProvider.state.block);
		assertSame(LunaLeavesBlock.block, tree.leavesProvider.state.block);

		// Only the first spawner of each classification is checked. The creature spawner gives the
		// void pixie and the monster spawner the corrupted thing.
		MobSpawnInfo.Spawners creature = biome.mobSpawnInfo.spawners.get(EntityClassification.CREATURE).get(0);
		MobSpawnInfo.Spawners monster = biome.mobSpawnInfo.spawners.get(EntityClassification.MONSTER).get(0);
		assertSame(VoidPixieEntity.entity, creature.type);
		assertSame(CorruptedThingEntity.entity, monster.type);
		for (MobSpawnInfo.Spawners spawner : new MobSpawnInfo.Spawners[] {creature, monster})
			assertEquals("20 1 2", spawner.weight + " " + spawner.minCount + " " + spawner.maxCount);

		// This assumes the luna forest is the first entry in the WARM list, with weight 10.
		BiomeManager.BiomeEntry entry = BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).get(0);
		assertEquals(id("luna_forest"), entry.key.location);
		assertEquals(10, entry.weight);
		for (String decorator : new String[] {"luna_forest_lvtd", "luna_forest_tvtd", "luna_forest_ctd"})
			assertNotNull(ForgeRegistries.TREE_DECORATOR_TYPES.getValue(id(decorator)), decorator);
	}

	@Test
	void treeDecoratorsPutOnlyAirWhereVinesAndCocoaWouldGo() {
		World world = new World(false);
		List<BlockPos> trunk = new ArrayList<>();
		for (int y = 0; y < 5; y++) {
			trunk.add(new BlockPos(0, y, 0));
			world.setBlockState(trunk.get(y), LunaLogBlock.block.func_176223_P());
		}
		List<BlockPos> leaves = new ArrayList<>();
		leaves.add(new BlockPos(0, 5, 0));
		world.setBlockState(leaves.get(0), LunaLeavesBlock.block.func_176223_P());
		BlockPos besideTrunk = new BlockPos(1, 1, 0);
		// A non-air block beside the trunk at y 1 must survive, so a decorator may not overwrite a
		// solid block where it would place something.
		world.setBlockState(besideTrunk, LunaPlanksBlock.block.func_176223_P());
		Random alwaysYes = new Random() {
			@Override
			public float nextFloat() {
				return 0;
			}
		};

		List<Set<BlockPos>> written = new ArrayList<>();
		for (TreeDecorator decorator : tree(ForgeRegistries.BIOMES.getValue(id("luna_forest"))).decorators) {
			Set<BlockPos> positions = new HashSet<>();
			// Each decorator gets a fresh set, which must end non-empty. Every recorded position
			// must hold air afterwards.
			decorator.func_225576_a_(world, alwaysYes, trunk, leaves, positions, new MutableBoundingBox());
			assertFalse(positions.isEmpty());
			positions.forEach(pos -> assertSame(Blocks.field_150350_a, world.getBlockState(pos).block));
			written.add(positions);
		}
		assertSame(LunaPlanksBlock.block, world.getBlockState(besideTrunk).block);
		// Decorators are indexed in the config's list order. The third one may only write at y 2
		// or below on the trunk, which runs from y 0 to y 4.
		assertTrue(written.get(2).stream().allMatch(pos -> pos.y <= 2));
	}

	private static BaseTreeFeatureConfig tree(Biome biome) {
		// The tree config must be the first vegetal decoration feature of the biome; otherwise
		// this cast fails.
		return (BaseTreeFeatureConfig) biome.generationSettings.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).config;
	}
}
