// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public final class CompoundTag {
	/**
	 * Holds strings only, unlike Minecraft's typed tags.
	 */
	private final Map<String, String> values = new LinkedHashMap<>();
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public String m_128461_(String key) { return values.getOrDefault(key, ""); }
	public void m_128359_(String key, String value) { values.put(key, value); }

	@Override
	public String toString() { return values.toString(); }
}
