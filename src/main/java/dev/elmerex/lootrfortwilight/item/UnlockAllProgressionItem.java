/*
 * An item whose use, on the server only, checks the player's m_150110_().f_35937_ flag. It then
 * asks AdvancementGrants.grantAllBossProgression to award everything at once and reports the
 * outcome by translation key. Its tooltip always adds the same two fixed lines.
 */
package dev.elmerex.lootrfortwilight.item;

import dev.elmerex.lootrfortwilight.progression.AdvancementGrants;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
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

/** Creative-only shortcut that grants all boss progression at once. */
public final class UnlockAllProgressionItem extends Item {
    public UnlockAllProgressionItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Grants need a ServerPlayer. For any other player, or when level.f_46443_ is true,
        // nothing is granted and the stack comes back with f_46443_ as the flag.
        if (level.f_46443_ || !(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
        // Without the f_35937_ flag the item only shows the creative_only message and fails,
        // leaving the stack untouched.
        if (!serverPlayer.m_150110_().f_35937_) {
            serverPlayer.m_5661_(Component.m_237115_("message.lootr_for_twilight.creative_only"), true);
            return InteractionResultHolder.m_19100_(stack);
        }
        // A false result means nothing changed. That case is reported with the
        // all_already_unlocked message, returned through m_19090_ instead of the success path, and
        // plays no sound.
        if (!AdvancementGrants.grantAllBossProgression(serverPlayer)) {
            serverPlayer.m_5661_(Component.m_237115_("message.lootr_for_twilight.all_already_unlocked"), true);
            return InteractionResultHolder.m_19090_(stack);
        }
        // The sound and message follow only a real change. The stack is never shrunk here, so the
        // item can be used again.
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.9F, 1.15F);
        serverPlayer.m_5661_(Component.m_237115_("message.lootr_for_twilight.all_unlocked"), true);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.lootr_for_twilight.unlock_all").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.m_237115_("tooltip.lootr_for_twilight.creative_only").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
