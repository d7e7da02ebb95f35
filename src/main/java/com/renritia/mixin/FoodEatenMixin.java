package com.renritia.mixin;

import com.renritia.sound.ReactionMaps;
import com.renritia.sound.VillagerLine;
import com.renritia.util.VillagerSoundHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reacts when a player eats something listed in the food reaction map.
 */
@Mixin(class_1309.class)
public abstract class FoodEatenMixin {

    /**
     * This hook is mixed into LivingEntity, so it runs for every living entity. The player check
     * below narrows it to players.
     */
    @Inject(method = "method_18866", at = @At("HEAD"))
    private void renritia$onEatFood(class_1937 world, class_1799 stack,
                                          CallbackInfoReturnable<class_1799> cir) {
        // The cast through Object gives access to the instance this mixin is applied to.
        class_1309 entity = (class_1309) (Object) this;
        if (!(entity instanceof class_1657)) return;
        // Only a server world plays food lines.
        if (!(world instanceof class_3218 serverWorld)) return;

        // Items missing from FOOD_EATEN give null and play nothing.
        VillagerLine line = ReactionMaps.FOOD_EATEN.get(stack.method_7909());
        if (line != null) {
            VillagerSoundHelper.playLineNearby(serverWorld, entity.method_24515(),
                    line, 12.0);
        }
    }
}
