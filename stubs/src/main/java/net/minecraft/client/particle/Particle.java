// Stand-in for Minecraft's class.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
    protected final ClientWorld level;
    protected double x, y, z;
    protected float field_70545_g;
    protected int field_70547_e;
    protected boolean field_190017_n = true;

    protected Particle(ClientWorld level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public abstract IParticleRenderType func_217558_b();

    public double getY() { return y; }
}
