// Stand-in for Forge's harvest tools: those that the mod's blocks name.
package net.minecraftforge.common;

public final class ToolType {
	public static final ToolType AXE = new ToolType("axe"), SHOVEL = new ToolType("shovel");
	public final String name;

	private ToolType(String name) {
		this.name = name;
	}
}
