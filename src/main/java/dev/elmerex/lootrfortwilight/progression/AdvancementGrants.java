/*
 * Grants advancements to a server player by passing each criterion listed in the player's progress
 * to m_135988_. It does this either for one id, or for every Progression constant, granting the
 * prerequisites before the constant's own advancement.
 */
package dev.elmerex.lootrfortwilight.progression;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class AdvancementGrants {
	public static boolean grant(ServerPlayer player, ResourceLocation id) {
		Advancement advancement = player.f_8924_.m_129889_().m_136041_(id);
		// Ids with no matching advancement are skipped and reported as unchanged.
		if (advancement == null) {
			return false;
		}

		AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
		// The criteria are copied into a list before any m_135988_ call runs, so the loop does not
		// walk the iterable from m_8219_ while grants are made.
		List<String> remainingCriteria = new ArrayList<>();
		progress.m_8219_().forEach(remainingCriteria::add);

		boolean changed = false;
		for (String criterion : remainingCriteria) {
			// Using |= rather than || means every criterion is still called after one has reported
			// true.
			changed |= player.m_8960_().m_135988_(advancement, criterion);
		}
		return changed;
	}

	public static boolean grantAllBossProgression(ServerPlayer player) {
		boolean changed = false;
		for (Progression progression : Progression.values()) {
			// Prerequisites repeat across constants: progress_naga appears for seven of the eight.
			// Each repeat calls grant again and sets changed only if that call reports true.
			for (ResourceLocation prerequisite : progression.prerequisites()) {
				changed |= grant(player, prerequisite);
			}
			changed |= grant(player, progression.advancement());
		}
		return changed;
	}

	private AdvancementGrants() {
	}
}
