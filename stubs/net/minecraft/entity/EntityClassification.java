// Stand-in for Minecraft's entity classifications that the mod uses.
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE, MONSTER
}
