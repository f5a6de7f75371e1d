// Stand-in for Minecraft's biome ambience: the colours that it is built with.
package net.minecraft.world.biome;

public class BiomeAmbience {
	public int fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor;

	public static class Builder {
		private final BiomeAmbience ambience = new BiomeAmbience();

		public Builder func_235239_a_(int fogColor) {
			ambience.fogColor = fogColor;
			return this;
		}

		public Builder func_235246_b_(int waterColor) {
			ambience.waterColor = waterColor;
			return this;
		}

		public Builder func_235248_c_(int waterFogColor) {
			ambience.waterFogColor = waterFogColor;
			return this;
		}

		public Builder func_242539_d(int skyColor) {
			ambience.skyColor = skyColor;
			return this;
		}

		public Builder func_242540_e(int foliageColor) {
			ambience.foliageColor = foliageColor;
			return this;
		}

		public Builder func_242541_f(int grassColor) {
			ambience.grassColor = grassColor;
			return this;
		}

		/**
		 * Unset colours stay 0; Minecraft's throws when fog, water, water fog or sky is unset.
		 */
		public BiomeAmbience func_235238_a_() {
			return ambience;
		}
	}
}
