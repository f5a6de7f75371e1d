// Stand-in for Forge's registry: the entries of one type, by id.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> extends Registry<V> {
	public final Class<?> type;

	public ForgeRegistry(Class<?> type) {
		this.type = type;
	}

	/**
	 * Unlike Forge, this accepts an entry that has no name.
	 */
	public void register(V value) {
		entries.put(value.getRegistryName(), value);
	}

	public V getValue(ResourceLocation id) {
		return entries.get(id);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}
}
