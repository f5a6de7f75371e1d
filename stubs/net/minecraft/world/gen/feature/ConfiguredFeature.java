// Stand-in for Minecraft's configured feature: a feature, its config, its placements and its count.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature {
	public final Feature feature;
	public final IFeatureConfig config;
	public final List<ConfiguredPlacement> placements = new ArrayList<>();
	public int count = 1;

	public ConfiguredFeature(Feature feature, IFeatureConfig config) {
		this.feature = feature;
		this.config = config;
	}

	/**
	 * Changes and returns this one; Minecraft's returns a new decorated feature.
	 */
	public ConfiguredFeature func_227228_a_(ConfiguredPlacement placement) {
		placements.add(placement);
		return this;
	}

	public ConfiguredFeature func_242731_b(int count) {
		this.count = count;
		return this;
	}
}
