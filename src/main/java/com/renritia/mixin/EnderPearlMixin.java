/*
 * Plays the ender-pearl villager line near a player each time the hooked use method is entered in
 * a server world. The HEAD injection never cancels, so the line plays on every call, even one the
 * original method then refuses.
 */
package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1776;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Player uses an ender pearl -> a villager near the player reacts.
 */
@Mixin(class_1776.class)
public abstract class EnderPearlMixin {

    @Inject(method = "method_7836", at = @At("HEAD"))
    private void renritia$onUse(class_1937 world, class_1657 player,
                                      class_1268 hand,
                                      CallbackInfoReturnable<class_1271<class_1799>> cir) {
        if (!(world instanceof class_3218 serverWorld)) return;
        // Anchored at the user's block position at the moment of use; the 12.0 argument matches
        // the egg hook.
        VillagerSoundHelper.playLineNearby(serverWorld, player.method_24515(),
                VillagerLine.EVENT_USE_ENDER_PEARL,
                12.0);
    }
}
