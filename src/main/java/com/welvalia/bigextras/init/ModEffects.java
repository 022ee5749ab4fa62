/*
 * Registers the effect built by FlyEffect into Registration.EFFECTS when the BeaconFly flag is on;
 * otherwise FLY_EFFECT stays null, and the empty register() only forces class initialization.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.effects.FlyEffect;

import java.util.function.Supplier;

import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;

public class ModEffects {
    public static RegistryObject<Effect> FLY_EFFECT = register("fly_effect", () -> new FlyEffect(), BigExtras.CONFIG.featuresModule.BeaconFly);

    public static void register() {
    }

    private static <T extends Effect> RegistryObject<T> register(String name, Supplier<T> effect, boolean isActive) {
        if (!isActive) return null;

        return Registration.EFFECTS.register(name, effect);
    }
}
