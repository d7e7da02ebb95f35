package com.renritia.mixin;

import com.renritia.sound.ReactionMaps;
import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Player-place reactions:
 * show-off blocks -> bed category -> specific map.
 */
@Mixin({class_1747.class, class_1748.class})
public abstract class BlockItemMixin {

    @Inject(method = "method_7708(Lnet/minecraft/class_1750;Lnet/minecraft/class_2680;)Z",
            at = @At("RETURN"))
    private void renritia$onPlace(class_1750 ctx, class_2680 state,
                                        CallbackInfoReturnable<Boolean> cir) {
        // Only successful placements react. A false return means nothing was placed.
        if (!cir.getReturnValue()) return;
        class_1657 player = ctx.method_8036();
        class_1937 world = ctx.method_8045();
        // A placement with no player, or outside a server world, gets no reaction.
        if (!(player != null && world instanceof class_3218 serverWorld)) return;

        class_2248 block = state.method_26204();
        // The diamond, emerald and iron blocks are checked before the bed and map lookups, so they
        // only ever get the show-off reaction.
        if (block == class_2246.field_10201 || block == class_2246.field_10234
                || block == class_2246.field_10085) {
            VillagerSoundHelper.playShowOffNearby(serverWorld, ctx.method_8037());
            // Don't also stack block-place lines on top of a show-off.
            return;
        }

        // Any bed plays BLOCK_BED, so BLOCK_PLACED entries for beds are never reached.
        if (block instanceof class_2244) {
            VillagerSoundHelper.playLineNearby(serverWorld, ctx.method_8037(),
                    VillagerLine.BLOCK_BED, 16.0);
            return;
        }

        // Blocks absent from the map give null and stay silent.
        VillagerLine line = ReactionMaps.BLOCK_PLACED.get(block);
        if (line != null) {
            VillagerSoundHelper.playLineNearby(serverWorld, ctx.method_8037(),
                    line, 16.0);
        }
    }
}
