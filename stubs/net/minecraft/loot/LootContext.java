// Stand-in for Minecraft's loot context; the stand-in has no loot tables to read it.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
