/*
 * Mixin accessor interface that, applied to ClientAdvancements, exposes the field named progress
 * as a map from each Advancement to its AdvancementProgress.
 */
package dev.elmerex.lootrfortwilight.mixin.client;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.multiplayer.ClientAdvancements;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ClientAdvancements.class)
public interface ClientAdvancementsAccessor {
    @Accessor("progress")
    Map<Advancement, AdvancementProgress> lootrForTwilight$getProgress();
}
