/*
 * Plays the nearby-death villager line where a server player dies. Because the hook runs at HEAD
 * of the death method, the position is read before the original death handling runs.
 */
package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Player dies -> nearby villagers react.
 */
@Mixin(class_3222.class)
public abstract class PlayerDeathMixin {

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void renritia$onDeath(class_1282 source, CallbackInfo ci) {
        // The mixin is merged into the server player class, so this cast to the player supertype
        // holds at runtime.
        class_1657 player = (class_1657) (Object) this;
        // Only deaths in a server world are voiced.
        if (!(player.method_37908() instanceof class_3218 serverWorld)) return;
        // The 16.0 argument matches the bed hook, not the 12.0 of the egg, pearl and fall hooks.
        VillagerSoundHelper.playLineNearby(serverWorld, player.method_24515(),
                VillagerLine.EVENT_PLAYER_DEATH_NEARBY,
                16.0);
    }
}
