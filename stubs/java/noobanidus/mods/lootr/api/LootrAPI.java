// Stand-in for Lootr's API.
package noobanidus.mods.lootr.api;

import java.util.concurrent.ThreadLocalRandom;

public final class LootrAPI {
	public static long getLootSeed(long seed) { return seed == 0 ? ThreadLocalRandom.current().nextLong() : seed; }
}
