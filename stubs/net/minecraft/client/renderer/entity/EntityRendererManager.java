// Stand-in for Minecraft's entity renderer manager.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
