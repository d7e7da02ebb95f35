package com.renritia.mixin;

import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fight reaction when a player damages a villager.
 * Creative-mode attackers get a distinct reaction.
 */
@Mixin(class_1309.class)
public abstract class VillagerDamageMixin {

    /**
     * This hook has the same target as PlayerFallDamageMixin, but it only acts when the damaged
     * entity is a villager.
     */
    @Inject(method = "method_5643", at = @At("HEAD"))
    private void renritia$onDamage(class_1282 source, float amount,
                                         CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1646 villager)) return;
        if (!(villager.method_37908() instanceof class_3218 serverWorld)) return;

        // An attacker that is not a player, or is null, plays nothing.
        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1657 player) {
            // A creative player gets the creative reaction instead of the fight line, never
            // both.
            if (player.method_7337()) {
                VillagerSoundHelper.playCreativeAttack(serverWorld, villager);
            } else {
                VillagerSoundHelper.playFight(serverWorld, villager);
            }
        }
    }
}
