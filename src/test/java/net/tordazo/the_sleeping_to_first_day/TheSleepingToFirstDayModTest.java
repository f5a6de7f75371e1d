/*
 * Checks the loaded mod as a whole. It covers the exact ids the mod registers in each registry,
 * confirms every object holder was filled, and requires each of its items to sit in its tab. It
 * also checks that each block drops one of its own item, with grass giving its dirt, and how the
 * two log blocks choose and transform their facing.
 */
package net.tordazo.the_sleeping_to_first_day;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import net.tordazo.the_sleeping_to_first_day.block.HypnoLogBlock;
import net.tordazo.the_sleeping_to_first_day.block.LunaLogBlock;
import net.tordazo.the_sleeping_to_first_day.itemgroup.TheSleepingToFirstDayItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class TheSleepingToFirstDayModTest extends LoadedMod {
	@Test
	void loadingRegistersTheModsContentFillsItsHoldersAndPutsItsItemsInItsTab() throws Exception {
		// Every block also has an item with the same path. The item set is therefore these ten
		// plus two spawn eggs and two plain items, and any extra or missing id fails the equality.
		ImmutableSet<String> blocks = ImmutableSet.of("dream_dirt", "dream_grass_block", "hypno_leaves", "hypno_log", "hypno_planks", "luna_dirt",
				"luna_grass_block", "luna_leaves", "luna_log", "luna_planks");
		assertEquals(blocks, modPaths(ForgeRegistries.BLOCKS));
		assertEquals(Sets.union(blocks, ImmutableSet.of("happy_creeper_spawn_egg", "pixie_spawn_egg", "hearted_gunpowder", "pixie_dust")),
				modPaths(ForgeRegistries.ITEMS));
		assertEquals(ImmutableSet.of("happy_creeper", "pixie", "void_pixie", "corrupted_thing"), modPaths(ForgeRegistries.ENTITIES));
		assertEquals(ImmutableSet.of("luna_forest"), modPaths(ForgeRegistries.BIOMES));

		// This walks every scanned annotation, not only the element tag, and checks each public
		// field carrying @ObjectHolder. field.get(null) works only for static fields.
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById(MOD_ID).getFile().getScanResult().getAnnotations())
			for (Field field : Class.forName(annotation.getClassType().getClassName()).getFields())
				if (field.isAnnotationPresent(ObjectHolder.class))
					assertNotNull(field.get(null), field.toString());
		// Every mod item, block items included, must use the one shared tab instance.
		for (String item : modPaths(ForgeRegistries.ITEMS))
			assertSame(TheSleepingToFirstDayItemGroup.tab, ForgeRegistries.ITEMS.getValue(id(item)).group, item);
		// The tab's icon must be an item from this mod's namespace.
		assertEquals(MOD_ID, TheSleepingToFirstDayItemGroup.tab.func_78016_d().item.getRegistryName().namespace);
	}

	@Test
	void eachBlockDropsOneOfItsItemAndGrassDropsItsDirt() {
		// The two grass blocks drop their dirt; every other block drops itself, as one item.
		ImmutableMap<String, String> dirtOf = ImmutableMap.of("dream_grass_block", "dream_dirt", "luna_grass_block", "luna_dirt");
		for (String path : modPaths(ForgeRegistries.BLOCKS)) {
			Block block = ForgeRegistries.BLOCKS.getValue(id(path));
			// Loot is generated from the block's default state with an empty context builder.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder());
			assertEquals(1, drops.size(), path);
			assertSame(ForgeRegistries.ITEMS.getValue(id(dirtOf.getOrDefault(path, path))), drops.get(0).item, path);
			assertEquals(1, drops.get(0).count, path);
		}
	}

	@Test
	void logsFaceAwayFromThePlayerAndTurnAndMirrorWithStructures() {
		for (Block log : new Block[] {HypnoLogBlock.block, LunaLogBlock.block}) {
			BlockState north = log.func_176223_P();
			assertEquals(Direction.NORTH, facing(north));
			// The default state faces NORTH. A context with NORTH gives SOUTH, the opposite
			// direction, and DOWN gives UP.
			assertEquals(Direction.SOUTH, facing(log.func_196258_a(new BlockItemUseContext(Direction.NORTH))));
			BlockState up = log.func_196258_a(new BlockItemUseContext(Direction.DOWN));
			assertEquals(Direction.UP, facing(up));
			// A clockwise turn moves NORTH to EAST but leaves UP unchanged. LEFT_RIGHT mirroring
			// flips NORTH to SOUTH, while FRONT_BACK keeps it.
			assertEquals(Direction.EAST, facing(north.func_185907_a(Rotation.CLOCKWISE_90)));
			assertEquals(Direction.UP, facing(up.func_185907_a(Rotation.CLOCKWISE_90)));
			assertEquals(Direction.SOUTH, facing(log.func_185471_a(north, Mirror.LEFT_RIGHT)));
			assertEquals(Direction.NORTH, facing(log.func_185471_a(north, Mirror.FRONT_BACK)));
		}
	}

	private static Direction facing(BlockState state) {
		// The lookup always uses LunaLogBlock's FACING property, so HypnoLogBlock's states must
		// carry that same property object or the read fails.
		return state.func_177229_b(LunaLogBlock.CustomBlock.FACING);
	}
}
