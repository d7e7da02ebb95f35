package com.renritia.mixin;

import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1646;
import net.minecraft.class_1914;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A trade with this villager goes through -> trade line.
 */
@Mixin(class_1646.class)
public abstract class TradeCompleteMixin {

    /**
     * HEAD fires once per completed trade, before the offer is processed. The offer itself is
     * never inspected.
     */
    @Inject(method = "method_18008", at = @At("HEAD"))
    private void renritia$onTrade(class_1914 offer, CallbackInfo ci) {
        class_1646 villager = (class_1646) (Object) this;
        if (!(villager.method_37908() instanceof class_3218 serverWorld)) return;
        // Voiced by this villager itself, not by a nearby one.
        VillagerSoundHelper.playLine(serverWorld, villager,
                VillagerLine.EVENT_TRADE_COMPLETE);
    }
}
