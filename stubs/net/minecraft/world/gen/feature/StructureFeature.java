// Stand-in for Minecraft's configured structure.
package net.minecraft.world.gen.feature;

public class StructureFeature {
}
