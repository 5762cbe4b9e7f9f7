// Stand-in for Minecraft's loot context parameters.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class LootContextParams {
	public static final Param<Entity> f_81455_ = new Param<>("this_entity");
	public static final Param<Player> f_81456_ = new Param<>("last_damage_player");
	public static final Param<DamageSource> f_81457_ = new Param<>("damage_source");
	public static final Param<Entity> f_81458_ = new Param<>("killer_entity");
	public static final Param<Entity> f_81459_ = new Param<>("direct_killer_entity");
	public static final Param<Vec3> f_81460_ = new Param<>("origin");

	public record Param<T>(String name) {
	}
}
