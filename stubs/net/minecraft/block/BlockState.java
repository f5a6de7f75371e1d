// Stand-in for Minecraft's block state: a block and a value for each property that it declares.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.util.Rotation;

public class BlockState {
	public final Block block;
	private final Map<Property<?>, Object> values;

	public BlockState(Block block, List<Property<?>> properties) {
		this(block, new HashMap<>());
		properties.forEach(property -> values.put(property, property.values.get(0)));
	}

	private BlockState(Block block, Map<Property<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + block.getRegistryName());
		return (T) values.get(property);
	}

	public <T> BlockState func_206870_a(Property<T> property, T value) {
		func_177229_b(property);
		// Any value is stored here; Minecraft rejects a value outside the property's allowed
		// values.
		Map<Property<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}
}
