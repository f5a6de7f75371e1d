// Stand-in for Forge's sides: the client, which the stand-in host plays.
package net.minecraftforge.api.distmarker;

public enum Dist {
	/**
	 * Forge also has DEDICATED_SERVER, which is absent here.
	 */
	CLIENT
}
