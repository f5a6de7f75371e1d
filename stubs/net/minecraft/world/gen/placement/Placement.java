// Stand-in for Minecraft's placements: those that the mod configures.
package net.minecraft.world.gen.placement;

public class Placement {
	public static final Placement field_242900_d = new Placement(), field_242902_f = new Placement();

	public ConfiguredPlacement func_227446_a_(IPlacementConfig config) {
		return new ConfiguredPlacement(this, config);
	}
}
