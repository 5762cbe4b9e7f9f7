// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;

public final class AdvancementProgress {
	private final Set<String> remaining;
	public AdvancementProgress(Collection<String> criteria) { this.remaining = new LinkedHashSet<>(criteria); }
	public Iterable<String> m_8219_() { return remaining; }
	/**
	 * Empty criteria count as done, unlike Minecraft.
	 */
	public boolean m_8193_() { return remaining.isEmpty(); }
	public boolean grant(String criterion) { return remaining.remove(criterion); }
}
