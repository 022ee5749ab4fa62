/*
 * Registers particle factories for the three invisible-block particle types, using the shadowed
 * func_199283_a registration method. It registers them only when the Invisible block feature flag
 * is on. That is the same flag that gates spawning these particles in the client world mixin, so
 * with the flag off neither side acts.
 */
package com.welvalia.bigextras.mixin.client;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModParticles;
import com.welvalia.bigextras.particles.InvisibleEntitiesParticle;
import com.welvalia.bigextras.particles.InvisibleNothingParticle;
import com.welvalia.bigextras.particles.InvisibleParticle;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleManager.class)
public abstract class ParticleManagerMixin {

    @Shadow public abstract <T extends IParticleData> void func_199283_a(ParticleType<T> particle, IParticleFactory<T> factory);

    /**
     * TAIL injection, so these registrations come after every provider the original
     * registerProviders adds.
     */
    @Inject(method = "registerProviders", at = @At("TAIL"))
    public void registerModParticles(CallbackInfo info) {

        if (BigExtras.CONFIG.blocksModule.Invisible) {
            this.func_199283_a(ModParticles.INVISIBLE.get(), new InvisibleParticle.Factory());
            this.func_199283_a(ModParticles.INVISIBLE_ENTITY.get(), new InvisibleEntitiesParticle.Factory());
            this.func_199283_a(ModParticles.INVISIBLE_NOTHING.get(), new InvisibleNothingParticle.Factory());
        }

    }

}
