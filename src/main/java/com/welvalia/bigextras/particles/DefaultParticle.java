/*
 * Particle type that only forwards willAlwaysShow to the BasicParticleType constructor.
 */
package com.welvalia.bigextras.particles;

import net.minecraft.particles.BasicParticleType;

public class DefaultParticle extends BasicParticleType {

    public DefaultParticle(boolean willAlwaysShow) {
        super(willAlwaysShow);
    }

}
