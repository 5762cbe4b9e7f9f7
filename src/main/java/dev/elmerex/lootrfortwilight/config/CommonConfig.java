/*
 * Defines four boolean switches, each defaulting to true, and builds them into one Forge spec in a
 * static initializer. Code elsewhere in the mod reads them through get() each time it makes a
 * decision, rather than copying them once.
 */
package dev.elmerex.lootrfortwilight.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** Common configuration for LootrForTwilight. */
public final class CommonConfig {
    /**
     * Built once in the static block below. All four values are defined before build(),
     * so they all belong to this spec.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * PERSONAL_BOSS_CHESTS gates the Knight Phantom chest hooks in StrongholdBossChestMixin.
     * ENABLE_WAYSTARS gates both waystar use and the extra boss drop. CONSUME_WAYSTARS and
     * GRANT_PREREQUISITES only shape what a waystar use does.
     */
    public static final ForgeConfigSpec.BooleanValue PERSONAL_BOSS_CHESTS;
    public static final ForgeConfigSpec.BooleanValue ENABLE_WAYSTARS;
    public static final ForgeConfigSpec.BooleanValue CONSUME_WAYSTARS;
    public static final ForgeConfigSpec.BooleanValue GRANT_PREREQUISITES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("LootrForTwilight common settings. No decay or participation restrictions are used.");
        PERSONAL_BOSS_CHESTS = builder.comment("Replace Twilight Forest boss reward chests with per-player chests.")
                .define("personalBossChests", true);
        ENABLE_WAYSTARS = builder.comment("Enable progression waystars and add the matching waystar to each player's boss loot.")
                .define("enableWaystars", true);
        CONSUME_WAYSTARS = builder.comment("Consume a waystar after it successfully unlocks progression.")
                .define("consumeWaystars", true);
        GRANT_PREREQUISITES = builder.comment("Also grant missing prerequisite progression when a later waystar is used.")
                .define("grantPrerequisites", true);
        SPEC = builder.build();
    }

    /**
     * The class only holds static fields, so it is never instantiated.
     */
    private CommonConfig() {
    }
}
