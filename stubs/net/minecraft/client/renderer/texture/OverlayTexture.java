// Stand-in for Minecraft's overlay texture: the packed value for no overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int field_229196_a_ = 0;
}
