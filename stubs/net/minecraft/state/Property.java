// Stand-in for Minecraft's block state property: a name and its allowed values, the first of them the default.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public abstract class Property<T> {
	public final String name;
	public final List<T> values;

	@SafeVarargs
	protected Property(String name, T... values) {
		this.name = name;
		this.values = Arrays.asList(values);
	}
}
