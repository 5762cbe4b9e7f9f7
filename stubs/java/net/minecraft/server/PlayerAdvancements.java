// Stand-in for Minecraft's per-player advancement progress.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public final class PlayerAdvancements {
	public final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, key -> new AdvancementProgress(key.criteria()));
	}

	/**
	 * Only records the criterion; no rewards or announcements.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		return m_135996_(advancement).grant(criterion);
	}
}
