// Stand-in for Minecraft's placement config.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
