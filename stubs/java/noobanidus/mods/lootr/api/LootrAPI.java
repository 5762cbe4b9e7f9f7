// Stand-in for Lootr's API: the seed a chest's loot is rolled with; a chest without one (0) gets a random seed.
package noobanidus.mods.lootr.api;

import java.util.concurrent.ThreadLocalRandom;

public final class LootrAPI {
    public static long getLootSeed(long seed) {
        return seed == 0 ? ThreadLocalRandom.current().nextLong() : seed;
    }
}
