// Stand-in for DataFixerUpper's Codec: here only decoding, from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A parse(JsonElement json);
}
