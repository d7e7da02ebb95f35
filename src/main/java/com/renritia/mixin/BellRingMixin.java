package com.renritia.mixin;

import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3709;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Bell rung -> play the bell ding to everyone.
 * Hooks at the RETURN so it only fires when the ring actually succeeded.
 */
@Mixin(class_3709.class)
public abstract class BellRingMixin {

    /**
     * Injected at RETURN, so cir already holds the ring's result. The descriptor must match the
     * target's signature exactly.
     */
    @Inject(method = "method_17026(Lnet/minecraft/class_1297;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Z",
            at = @At("RETURN"))
    private void renritia$onRing(class_1297 entity, class_1937 world, class_2338 pos, class_2350 direction,
                                       CallbackInfoReturnable<Boolean> cir) {
        // A false result means the ring did not go through, so there is no ding.
        if (!cir.getReturnValue()) return;
        // Only a server world gets the ding. Any other world returns here.
        if (!(world instanceof class_3218 serverWorld)) return;
        VillagerSoundHelper.playBellDingToAll(serverWorld, pos);
    }
}
