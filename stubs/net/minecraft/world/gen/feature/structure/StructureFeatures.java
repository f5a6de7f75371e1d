// Stand-in for Minecraft's configured structures: those that the mod adds to its biome.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	public static final StructureFeature field_244135_a = new StructureFeature(), field_244136_b = new StructureFeature(),
			field_244145_k = new StructureFeature();
}
