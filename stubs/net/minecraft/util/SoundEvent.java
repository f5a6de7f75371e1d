// Stand-in for Minecraft's sound event: a registry entry named after its sound.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
		// Minecraft's constructor leaves the registry name unset.
		setRegistryName(name);
	}
}
