/*
 * Plays the milking line near a cow when a player interacts with it while holding the bucket item,
 * in a server world. The hook runs at HEAD of the cow's interact method, so it fires before the
 * original code decides the outcome and regardless of it.
 */
package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1430;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Player uses an empty bucket on a cow -> nearby villagers react.
 */
@Mixin(class_1430.class)
public abstract class MilkCowMixin {

    @Inject(method = "method_5992", at = @At("HEAD"))
    private void renritia$onInteract(class_1657 player, class_1268 hand,
                                           CallbackInfoReturnable<class_1269> cir) {
        class_1430 cow = (class_1430) (Object) this;
        if (!(cow.method_37908() instanceof class_3218 serverWorld)) return;
        // Only the stack in the hand used for this interaction is checked, not both hands.
        class_1799 held = player.method_5998(hand);
        // Only a held bucket triggers the line. Any other item returns here.
        if (!held.method_31574(class_1802.field_8550)) return;
        VillagerSoundHelper.playLineNearby(serverWorld, cow.method_24515(),
                VillagerLine.EVENT_MILK_COW, 12.0);
    }
}
