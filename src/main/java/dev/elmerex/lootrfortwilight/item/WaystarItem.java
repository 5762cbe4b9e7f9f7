/*
 * A waystar bound at construction to one Progression. Using it on the server grants that
 * progression's advancement through AdvancementGrants, optionally granting its prerequisites
 * first. The CommonConfig switches are read on every use, so a changed setting applies to the next
 * use. The stack shrinks by one only when a grant changed something, consumption is enabled, and
 * the player lacks the f_35937_ flag. Tooltips read ClientProgressionState instead, showing the
 * target's title and whether it is complete.
 */
package dev.elmerex.lootrfortwilight.item;

import dev.elmerex.lootrfortwilight.client.ClientProgressionState;
import dev.elmerex.lootrfortwilight.config.CommonConfig;
import dev.elmerex.lootrfortwilight.progression.AdvancementGrants;
import dev.elmerex.lootrfortwilight.progression.Progression;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Consumable unlock item. Its boss assignment is by item ID, not by NBT. */
public final class WaystarItem extends Item {
    /**
     * Set once per item instance and shared by every stack of that item.
     */
    private final Progression progression;

    public WaystarItem(Progression progression, Properties properties) {
        super(properties);
        this.progression = progression;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_ || !(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
        // A disabled waystar fails without granting anything or consuming the stack.
        if (!CommonConfig.ENABLE_WAYSTARS.get()) {
            serverPlayer.m_5661_(Component.m_237115_("message.lootr_for_twilight.disabled"), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        // changed is OR-ed across all grants, so one new advancement anywhere makes the use a
        // success. Every grant call still runs, because each is evaluated before the OR.
        boolean changed = false;
        if (CommonConfig.GRANT_PREREQUISITES.get()) {
            // Prerequisites are granted before the main advancement, in the order prerequisites()
            // returns them.
            for (ResourceLocation prerequisite : progression.prerequisites()) {
                changed |= AdvancementGrants.grant(serverPlayer, prerequisite);
            }
        }
        changed |= AdvancementGrants.grant(serverPlayer, progression.advancement());
        // Example: every prerequisite and the target are already held. Then changed stays false,
        // the already_unlocked message shows, and the stack is kept.
        if (!changed) {
            serverPlayer.m_5661_(Component.m_237115_("message.lootr_for_twilight.already_unlocked"), true);
            return InteractionResultHolder.m_19090_(stack);
        }

        // Consumption only ever follows a successful grant. A player with the f_35937_ flag keeps
        // the stack even when CONSUME_WAYSTARS is true.
        if (CommonConfig.CONSUME_WAYSTARS.get() && !serverPlayer.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.7F, 1.35F);
        serverPlayer.m_5661_(Component.m_237110_("message.lootr_for_twilight.unlocked", m_41466_()), true);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip is built from ClientProgressionState, not from server data, so it shows
        // whatever that class currently reports for the advancement.
        tooltip.add(Component.m_237110_(
                "tooltip.lootr_for_twilight.unlocks",
                ClientProgressionState.getTitle(progression.advancement()).m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE)
        ).m_130940_(ChatFormatting.GRAY));
        boolean complete = ClientProgressionState.isComplete(progression.advancement());
        tooltip.add(Component.m_237115_(complete ? "tooltip.lootr_for_twilight.complete" : "tooltip.lootr_for_twilight.incomplete")
                .m_130940_(complete ? ChatFormatting.GREEN : ChatFormatting.RED));
        tooltip.add(Component.m_237115_("tooltip.lootr_for_twilight.use").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
