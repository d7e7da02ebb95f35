package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1472;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Sheep is sheared -> nearby villagers react.
 */
@Mixin(class_1472.class)
public abstract class ShearMixin {

    /**
     * This runs at HEAD of every shearing. The category argument is ignored.
     */
    @Inject(method = "method_6636", at = @At("HEAD"))
    private void renritia$onSheared(class_3419 category, CallbackInfo ci) {
        class_1472 sheep = (class_1472) (Object) this;
        // Only a server world plays the line, and it is anchored at the sheep.
        if (!(sheep.method_37908() instanceof class_3218 serverWorld)) return;
        VillagerSoundHelper.playLineNearby(serverWorld, sheep.method_24515(),
                VillagerLine.EVENT_SHEAR_SHEEP, 12.0);
    }
}
