// Stand-in for Minecraft's boolean property.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name, true, false);
	}
}
