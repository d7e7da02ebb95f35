package com.renritia.mixin;

import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3852;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Right-click reaction on villagers: jobless villagers play their jobless line.
 */
@Mixin(class_1646.class)
public abstract class VillagerInteractMixin {

    /**
     * HEAD runs on every interaction, whichever hand or item is used.
     */
    @Inject(method = "method_5992", at = @At("HEAD"))
    private void renritia$onInteract(class_1657 player, class_1268 hand,
                                           CallbackInfoReturnable<class_1269> cir) {
        class_1646 villager = (class_1646) (Object) this;
        if (!(villager.method_37908() instanceof class_3218 serverWorld)) return;

        // Compared by reference against the NONE profession. Every other value counts as not
        // jobless and stays silent here.
        boolean jobless = villager.method_7231().method_16924() == class_3852.field_17051;
        if (jobless) {
            VillagerSoundHelper.playJobless(serverWorld, villager);
        }
    }
}
