// Stand-in for Minecraft's class: the particle types the mod spawns.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final BasicParticleType field_197601_L = register("smoke", new BasicParticleType(false));
    public static final BasicParticleType field_197595_F = register("lava", new BasicParticleType(false));
    public static final BasicParticleType field_218417_ae = register("campfire_cosy_smoke", new BasicParticleType(true));
    public static final BasicParticleType field_218418_af = register("campfire_signal_smoke", new BasicParticleType(true));
    public static final BasicParticleType field_239811_B_ = register("soul_fire_flame", new BasicParticleType(false));

    private static BasicParticleType register(String name, BasicParticleType type) {
        type.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.PARTICLE_TYPES.register(type);
        return type;
    }
}
