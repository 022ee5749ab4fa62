// Stand-in for Minecraft's class.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean overrideLimiter) { super(overrideLimiter); }

    @Override public BasicParticleType func_197554_b() { return this; }
}
