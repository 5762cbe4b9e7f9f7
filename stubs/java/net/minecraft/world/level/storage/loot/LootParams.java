// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record LootParams(Map<LootContextParams.Param<?>, Object> params, float luck) {
	@SuppressWarnings("unchecked")
	public <T> T get(LootContextParams.Param<T> param) { return (T) params.get(param); }

	public static final class Builder {
		private final Map<LootContextParams.Param<?>, Object> params = new HashMap<>();
		private float luck;

		/** The level is not needed to roll here. */
		public Builder(ServerLevel level) {
		}

		public <T> Builder m_287286_(LootContextParams.Param<T> param, T value) { params.put(param, value); return this; }
		public Builder m_287239_(float luck) { this.luck = luck; return this; }

		/**
		 * Only missing required parameters throw here; Minecraft also rejects parameters that the
		 * set does not allow.
		 */
		public LootParams m_287235_(Set<LootContextParams.Param<?>> required) {
			if (!params.keySet().containsAll(required)) {
				throw new IllegalArgumentException("Missing loot parameters: " + required);
			}
			return new LootParams(params, luck);
		}
	}
}
