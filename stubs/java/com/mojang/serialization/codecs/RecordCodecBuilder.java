// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final String field;
	private final Function<JsonElement, F> decoder;

	public RecordCodecBuilder(String field, Function<JsonElement, F> decoder) {
		this.field = field;
		this.decoder = decoder;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
		// Decodes a single JSON field, unlike DataFixerUpper's, which groups many fields.
		return json -> constructor.apply(decoder.apply(json.getAsJsonObject().get(field)));
	}

	public static final class Instance<O> {
	}
}
