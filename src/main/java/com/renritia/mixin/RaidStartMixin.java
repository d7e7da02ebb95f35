package com.renritia.mixin;

import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Raid begins -> villagers react with dismay.
 */
@Mixin(class_3765.class)
public abstract class RaidStartMixin {

    @Inject(method = "method_16518", at = @At("HEAD"))
    private void renritia$onStart(class_1657 player, CallbackInfo ci) {
        class_3765 raid = (class_3765) (Object) this;
        // A raid outside a server world plays nothing.
        if (!(raid.method_16831() instanceof class_3218 serverWorld)) return;
        // Placed at the raid's center, not at the player passed in, which is unused.
        VillagerSoundHelper.playRaidDismay(serverWorld, raid.method_16495());
    }
}
