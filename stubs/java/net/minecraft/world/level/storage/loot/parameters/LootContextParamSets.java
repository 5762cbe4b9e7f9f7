// Stand-in for Minecraft's loot context parameter sets.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public final class LootContextParamSets {
	/**
	 * Only required parameters are listed; Minecraft's sets also allow optional ones.
	 */
	public static final Set<LootContextParams.Param<?>> CHEST = Set.of(LootContextParams.f_81460_);
	public static final Set<LootContextParams.Param<?>> f_81415_ =
		Set.of(LootContextParams.f_81455_, LootContextParams.f_81460_, LootContextParams.f_81457_);
}
