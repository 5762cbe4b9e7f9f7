/*
 * Links each progression step to its item id, an entity id, the advancement it completes and the
 * advancements listed before it, all in the twilightforest namespace. AdvancementGrants reads the
 * advancement and prerequisites, and the item registry reads the item id. The two static lookups
 * resolve a constant from an entity id or a loot table id and return null when nothing matches.
 */
package dev.elmerex.lootrfortwilight.progression;

import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public enum Progression {
	/**
	 * Arguments are item id, entity path, advancement path, then the prerequisite advancement
	 * paths. SNOW_QUEEN's advancement path is progress_glacier.
	 */
	NAGA("thornscale_waystar", "naga", "progress_naga"),
	LICH("scepterbound_waystar", "lich", "progress_lich", "progress_naga"),
	LABYRINTH("mazeheart_waystar", "minoshroom", "progress_labyrinth", "progress_naga", "progress_lich"),
	HYDRA("cindermaw_waystar", "hydra", "progress_hydra", "progress_naga", "progress_lich", "progress_labyrinth"),
	KNIGHTS("phantomsteel_waystar", "knight_phantom", "progress_knights", "progress_naga", "progress_lich", "progress_trophy_pedestal"),
	UR_GHAST("tearbound_waystar", "ur_ghast", "progress_ur_ghast", "progress_naga", "progress_lich", "progress_trophy_pedestal", "progress_knights"),
	YETI("frostfur_waystar", "alpha_yeti", "progress_yeti", "progress_naga", "progress_lich"),
	SNOW_QUEEN("aurora_waystar", "snow_queen", "progress_glacier", "progress_naga", "progress_lich", "progress_yeti");

	private static final String TWILIGHT_FOREST = "twilightforest";

	private final String itemId;
	private final ResourceLocation entityType;
	private final ResourceLocation advancement;
	private final List<ResourceLocation> prerequisites;

	/**
	 * Only itemId stays a bare string; every other path is paired with the twilightforest
	 * namespace, so LICH gets the single prerequisite twilightforest:progress_naga.
	 */
	Progression(String itemId, String entityType, String advancement, String... prerequisites) {
		this.itemId = itemId;
		this.entityType = new ResourceLocation(TWILIGHT_FOREST, entityType);
		this.advancement = new ResourceLocation(TWILIGHT_FOREST, advancement);
		// Stream.toList returns an unmodifiable list, so callers of prerequisites() cannot change
		// it.
		this.prerequisites = Arrays.stream(prerequisites)
			.map(path -> new ResourceLocation(TWILIGHT_FOREST, path))
			.toList();
	}

	public String itemId() {
		return itemId;
	}

	public ResourceLocation entityType() {
		return entityType;
	}

	public ResourceLocation advancement() {
		return advancement;
	}

	public List<ResourceLocation> prerequisites() {
		return prerequisites;
	}

	/**
	 * Scans in declaration order and returns null for an id that no constant uses, so callers need
	 * a null check.
	 */
	public static Progression fromEntityType(ResourceLocation id) {
		return Arrays.stream(values())
			.filter(value -> value.entityType.equals(id))
			.findFirst()
			.orElse(null);
	}

	public static Progression fromLootTable(ResourceLocation id) {
		// Ids whose m_135827_ value is not "twilightforest" never map to a constant.
		if (!TWILIGHT_FOREST.equals(id.m_135827_())) {
			return null;
		}
		// This chest table is the one non-entity table that resolves, and it resolves to KNIGHTS.
		if ("chests/stronghold_boss".equals(id.m_135815_())) {
			return KNIGHTS;
		}
		// For an m_135815_ value of "entities/minoshroom", entityPath becomes "minoshroom". That
		// remainder is compared with the m_135815_ value of each constant's entityType, and a
		// remainder with no match returns null.
		if (id.m_135815_().startsWith("entities/")) {
			String entityPath = id.m_135815_().substring("entities/".length());
			return Arrays.stream(values())
				.filter(value -> value.entityType.m_135815_().equals(entityPath))
				.findFirst()
				.orElse(null);
		}
		return null;
	}
}
