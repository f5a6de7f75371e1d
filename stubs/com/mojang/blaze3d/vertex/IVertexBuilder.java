// Stand-in for Mojang's vertex builder: the stand-in hands it whole boxes, with the light and overlay they are drawn at.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/**
	 * The library interface takes single vertices and has no box method.
	 */
	void box(float[] box, int packedLight, int packedOverlay);
}
