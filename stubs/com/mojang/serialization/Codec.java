// Stand-in for DataFixerUpper's codec: only the unit codec, which stands for the one value that it gives.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * DataFixerUpper's Codec is an interface that encodes and decodes; this holds only a value
 * supplier.
 */
public final class Codec<A> {
	public final Supplier<A> value;

	private Codec(Supplier<A> value) {
		this.value = value;
	}

	public static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>(value);
	}
}
