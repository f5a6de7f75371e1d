// Stand-in for Minecraft's cocoa decorator: the chance that a tree gets cocoa.
package net.minecraft.world.gen.treedecorator;

/**
 * Abstract here, while Minecraft's class is concrete.
 */
public abstract class CocoaTreeDecorator extends TreeDecorator {
	public final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}
}
