/*
 * Adds FLY_EFFECT to the beacon's effect tiers when the BeaconFly flag is on, by rewriting the
 * shadowed static arrays at the end of each BeaconTileEntity constructor. Rows of field_146009_a
 * are copied into a new list, and the row holding Effects.field_76428_l is copied with FLY_EFFECT
 * appended. The set field_184280_f is then rebuilt from the new rows. Because both fields are
 * static, a later construction finds FLY_EFFECT already present and changes nothing.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModEffects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.BeaconTileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BeaconTileEntity.class)
public class BeaconFlyMixin {

    @Shadow @Mutable
    public static Effect[][] field_146009_a;

    @Shadow @Mutable
    private static Set<Effect> field_184280_f;

    @Inject(at = @At("TAIL"), method = "<init>")
    private void addFly(CallbackInfo info) {
        if (BigExtras.CONFIG.featuresModule.BeaconFly) {
            List<Effect> level = new ArrayList<>();
            List<Effect[]> map = new ArrayList<>();
            // Set when any row already holds FLY_EFFECT; the scan stops and nothing is rewritten,
            // so repeated constructor calls never append the effect twice.
            boolean alreadyAdded = false;
            for (int i = 0; i < field_146009_a.length; i++) {
                Effect[] row = field_146009_a[i];
                if (Arrays.stream(row).anyMatch(effect -> effect == ModEffects.FLY_EFFECT.get())) {
                    alreadyAdded = true;
                    break;
                }
                if (Arrays.stream(row).anyMatch(effect -> effect == Effects.field_76428_l)) {
                    level = Arrays.stream(row).collect(Collectors.toList());
                    level.add(ModEffects.FLY_EFFECT.get());
                }
                if (!level.isEmpty()) {
                    map.add(level.toArray(new Effect[0]));
                } else {
                    map.add(row);
                }
            }
            if (!alreadyAdded && !map.isEmpty()) {
                // map gets one entry per row scanned and the scan ran to the end here, so the new
                // array has the same row count as the old one.
                field_146009_a = map.toArray(new Effect[field_146009_a.length][]);
                field_184280_f.clear();
                // clear() empties the old set object first, and then the field points at a new set
                // built from every effect in the rewritten rows, FLY_EFFECT included.
                field_184280_f = Arrays.stream(field_146009_a).flatMap(Arrays::stream).collect(Collectors.toSet());
            }
        }
    }

}
