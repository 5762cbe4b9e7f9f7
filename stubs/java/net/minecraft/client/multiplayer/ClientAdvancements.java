// Stand-in for Minecraft's client advancements.
package net.minecraft.client.multiplayer;

import java.util.Map;
import net.minecraft.advancements.*;

public class ClientAdvancements {
	private final AdvancementList advancements;
	private final Map<Advancement, AdvancementProgress> progress;

	/**
	 * Takes server state directly; Minecraft's fills from packets.
	 */
	public ClientAdvancements(AdvancementList advancements, Map<Advancement, AdvancementProgress> progress) {
		this.advancements = advancements;
		this.progress = progress;
	}

	public AdvancementList m_104396_() { return advancements; }
}
