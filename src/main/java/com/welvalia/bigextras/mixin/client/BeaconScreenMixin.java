/*
 * Replaces the tooltip of a beacon power button for one effect. When the BeaconFly feature flag is
 * on and the button's effect is ModEffects.FLY_EFFECT, createTooltip returns a
 * TranslationTextComponent built from the effect's func_76393_a key. For any other effect, or with
 * the flag off, the game's own code runs unchanged.
 */
package com.welvalia.bigextras.mixin.client;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModEffects;

import net.minecraft.potion.Effect;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/client/gui/screen/inventory/BeaconScreen$PowerButton")
public class BeaconScreenMixin {

    /**
     * Injected at HEAD and marked cancellable, so calling setReturnValue below skips the whole
     * original method body and returns this component instead.
     */
    @Inject(
            method = "createTooltip(Lnet/minecraft/potion/Effect;Z)Lnet/minecraft/util/text/ITextComponent;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void flyTooltip(Effect effect, boolean z, CallbackInfoReturnable<ITextComponent> info) {

        if (BigExtras.CONFIG.featuresModule.BeaconFly) {
            // Identity comparison against the registered instance; the boolean parameter z plays
            // no part in the decision.
            if (effect == ModEffects.FLY_EFFECT.get()) {
                info.setReturnValue(new TranslationTextComponent(effect.func_76393_a()));
            }
        }

    }

}
