// Stand-in for Minecraft's features: those that the mod configures, and telling air.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class Feature {
	public static final Feature field_236291_c_ = new Feature(), field_227247_y_ = new Feature(), field_227248_z_ = new Feature();

	public ConfiguredFeature func_225566_b_(IFeatureConfig config) {
		return new ConfiguredFeature(this, config);
	}

	public static boolean func_236297_b_(ISeedReader world, BlockPos pos) {
		// Cave air fails here, unlike in Minecraft.
		return world.getBlockState(pos).block == Blocks.field_150350_a;
	}
}
