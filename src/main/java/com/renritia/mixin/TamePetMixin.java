/*
 * Plays the tame-pet villager line at a pet's block position once its taming method reaches its
 * normal end in a server world. The owner argument is never read, so the line is anchored at the
 * pet, not at the player.
 */
package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Player tames a pet -> a villager nearby reacts.
 */
@Mixin(class_1321.class)
public abstract class TamePetMixin {

    @Inject(method = "method_6170", at = @At("TAIL"))
    private void renritia$onTamed(class_1657 owner, CallbackInfo ci) {
        class_1321 pet = (class_1321) (Object) this;
        if (!(pet.method_37908() instanceof class_3218 serverWorld)) return;
        VillagerSoundHelper.playLineNearby(serverWorld, pet.method_24515(),
                VillagerLine.EVENT_TAME_PET, 12.0);
    }
}
