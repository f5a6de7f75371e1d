// Stand-in for Mojang's matrix stack; the stand-in draws without transforms.
package com.mojang.blaze3d.matrix;

/**
 * Empty, unlike Minecraft's MatrixStack, which holds a stack of transforms.
 */
public class MatrixStack {
}
