// Stand-in for Minecraft's generation stages: the one that the mod uses.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		VEGETAL_DECORATION
	}
}
