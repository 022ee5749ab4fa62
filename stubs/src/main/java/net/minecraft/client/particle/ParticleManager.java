// Stand-in for Minecraft's class: particles are made by the factory registered for their type, and kept.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
    private final Minecraft minecraft;
    private final Map<ParticleType<?>, IParticleFactory<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public ParticleManager(Minecraft minecraft) {
        this.minecraft = minecraft;
        func_178930_c();
    }

    /** The vanilla particles have no factories in the stand-in. */
    private void func_178930_c() {
    }

    public <T extends IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) { providers.put(type, factory); }

    @SuppressWarnings("unchecked")
    @Nullable public Particle func_199280_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) providers.get(data.func_197554_b());
        Particle particle = factory == null ? null : factory.func_199234_a(data, minecraft.field_71441_e, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) particles.add(particle);
        return particle;
    }

    public List<Particle> getParticles() { return particles; }
}
