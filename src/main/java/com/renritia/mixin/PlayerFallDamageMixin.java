/*
 * Plays the fall-damage villager line near a player hit by fall-type damage in a server world.
 * VillagerDamageMixin hooks the same damage method on the same class, but each hook filters on
 * entity type, so the two act on different entities.
 */
package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Player takes fall damage -> nearby villagers react.
 */
@Mixin(class_1309.class)
public abstract class PlayerFallDamageMixin {

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void renritia$onFallDamage(class_1282 source, float amount,
                                             CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Every non-player living entity leaves here.
        if (!(self instanceof class_1657)) return;
        if (!(self.method_37908() instanceof class_3218 serverWorld)) return;
        // Only fall damage counts. The line plays at HEAD, before the
        // amount is applied.
        if (!source.method_49708(class_8111.field_42345)) return;

        // The line plays even if the original method then rejects the hit, since HEAD runs first.
        VillagerSoundHelper.playLineNearby(serverWorld, self.method_24515(),
                VillagerLine.EVENT_FALL_DAMAGE,
                12.0);
    }
}
