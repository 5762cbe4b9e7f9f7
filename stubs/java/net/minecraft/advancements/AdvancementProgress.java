// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdvancementProgress {
	private final Set<String> remaining;
	public AdvancementProgress(Collection<String> criteria) { this.remaining = new LinkedHashSet<>(criteria); }
	public Iterable<String> m_8219_() { return remaining; }
	public boolean m_8193_() { return remaining.isEmpty(); }
	public boolean grant(String criterion) { return remaining.remove(criterion); }
}
