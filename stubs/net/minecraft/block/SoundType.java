// Stand-in for Minecraft's block sounds: those that the mod's blocks use.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType(), field_185849_b = new SoundType(), field_185850_c = new SoundType(),
			field_211382_m = new SoundType();
}
