// Stand-in for Minecraft's class.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    /**
     * The stub drops overrideLimiter, while Minecraft stores it and reports it for each type.
     */
    protected ParticleType(boolean overrideLimiter) {
    }
}
