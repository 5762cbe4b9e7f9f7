/*
 * Client-side lookups against the client's advancement data. isComplete reports whether the stored
 * progress for an advancement is done, and getTitle returns its display title or the raw id. Both
 * go through getAdvancement, which yields null when m_91403_() is null or the id is unknown. In
 * those cases isComplete gives false and getTitle falls back to the id.
 */
package dev.elmerex.lootrfortwilight.client;

import dev.elmerex.lootrfortwilight.mixin.client.ClientAdvancementsAccessor;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientAdvancements;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public final class ClientProgressionState {
    private ClientProgressionState() {
    }

    public static boolean isComplete(ResourceLocation advancementId) {
        Advancement advancement = getAdvancement(advancementId);
        if (advancement == null) {
            return false;
        }
        ClientAdvancements advancements = Minecraft.m_91087_().m_91403_().m_105145_();
        // The accessor exposes ClientAdvancements' progress map. A missing entry counts as not
        // complete.
        AdvancementProgress progress = ((ClientAdvancementsAccessor) advancements).lootrForTwilight$getProgress()
            .get(advancement);
        return progress != null && progress.m_8193_();
    }

    public static Component getTitle(ResourceLocation advancementId) {
        Advancement advancement = getAdvancement(advancementId);
        if (advancement != null && advancement.m_138320_() != null) {
            return advancement.m_138320_().m_14977_();
        }
        // For example, an unknown id twilightforest:foo is shown literally as
        // "twilightforest:foo".
        return Component.m_237113_(advancementId.toString());
    }

    @Nullable
    private static Advancement getAdvancement(ResourceLocation advancementId) {
        // This guard keeps both public methods from failing when m_91403_() returns null.
        // isComplete reaches m_91403_() again only after this returned an advancement.
        if (Minecraft.m_91087_().m_91403_() == null) {
            return null;
        }
        return Minecraft.m_91087_().m_91403_().m_105145_().m_104396_().m_139337_(advancementId);
    }
}
