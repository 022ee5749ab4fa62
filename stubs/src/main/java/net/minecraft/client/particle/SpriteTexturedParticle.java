// Stand-in for Minecraft's class.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
    protected TextureAtlasSprite sprite;

    protected SpriteTexturedParticle(ClientWorld level, double x, double y, double z) { super(level, x, y, z); }

    protected void func_217567_a(TextureAtlasSprite sprite) { this.sprite = sprite; }

    public TextureAtlasSprite getSprite() { return sprite; }

    /**
     * Fixed at 0.1 here; Minecraft gives each particle a random size from 0.1 to 0.2.
     */
    public float func_217561_b(float partialTicks) { return 0.1F; }
}
