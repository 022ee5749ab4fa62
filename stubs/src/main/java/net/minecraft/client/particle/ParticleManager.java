// Stand-in for Minecraft's class: particles are made by the factory registered for their type, and kept; at the start
// it reads each registered type's description from the class path, as the client's resource load does.
package net.minecraft.client.particle;

import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleManager {
    private final Minecraft minecraft;
    private final Map<ParticleType<?>, IParticleFactory<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public ParticleManager(Minecraft minecraft) {
        this.minecraft = minecraft;
        func_178930_c();
        loadDescriptions();
    }

    /** The vanilla particles have no factories in the stand-in. */
    private void func_178930_c() {
    }

    /** assets/<namespace>/particles/<path>.json for every registered particle type; a missing one fails the load. */
    private void loadDescriptions() {
        for (ResourceLocation id : ForgeRegistries.PARTICLE_TYPES.getKeys()) {
            String path = "assets/" + id.func_110624_b() + "/particles/" + id.getPath() + ".json";
            try (InputStream in = ParticleManager.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) throw new FileNotFoundException(path);
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Failed to load description for particle " + id, e);
            }
        }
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
