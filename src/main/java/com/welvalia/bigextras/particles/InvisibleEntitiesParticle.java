/*
 * Client particle drawn with the sprite of the INVISIBLE_ENTITY block's item. Its Factory builds
 * one at the requested position for the particle type registered by the particle manager mixin,
 * and the client world mixin spawns it next to that block.
 */
package com.welvalia.bigextras.particles;

import com.welvalia.bigextras.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class InvisibleEntitiesParticle extends SpriteTexturedParticle {

    protected InvisibleEntitiesParticle(ClientWorld world, double xPos, double yPos, double zPos, IItemProvider block) {
        super(world, xPos, yPos, zPos);
        // The sprite is resolved through the chain starting at Minecraft.func_71410_x() for the
        // given item provider and set with func_217567_a, so the particle shows that block's item.
        this.func_217567_a(Minecraft.func_71410_x().func_175599_af().func_175037_a().func_199934_a(block));
        // These three fixed values are identical in all three invisible particle classes; only the
        // block item passed in differs.
        this.field_70545_g = 0.0F;
        this.field_70547_e = 80;
        this.field_190017_n = false;
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217601_a;
    }

    @Override
    public float func_217561_b(float partialTicks) {
        return 0.5F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType> {

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new InvisibleEntitiesParticle(worldIn, x, y, z, ModBlocks.INVISIBLE_ENTITY.get().func_199767_j());
        }

    }

}
