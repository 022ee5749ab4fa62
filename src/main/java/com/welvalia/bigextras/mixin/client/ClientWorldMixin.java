/*
 * Adds a client-side particle hint for three mod blocks during the world's animate tick. Each call
 * samples one random position around the given centre and reads its block state. If the player
 * holds that same block's item in either of the two stacks the helpers check, it spawns the
 * matching mod particle at the block centre. getParticle maps the block back to its particle type,
 * testing the blocks in the same order as the three checks. Everything is gated on the Invisible
 * block feature flag.
 */
package com.welvalia.bigextras.mixin.client;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModParticles;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(ClientWorld.class)
public abstract class ClientWorldMixin {

    @Shadow @Final private Minecraft field_73037_M;

    @Shadow public abstract void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    @Inject(method = "doAnimateTick", at = @At("TAIL"))
    public void invisibleParticleDisplay(int posX, int posY, int posZ, int range, Random random, boolean secondaryBlock, BlockPos.Mutable mutable, CallbackInfo info) {

        if (BigExtras.CONFIG.blocksModule.Invisible) {
            // Each coordinate is offset by the difference of two field_73012_v.nextInt(range)
            // draws. For example, posX 100 with draws 10 and 3 gives x 107, and equal draws leave
            // the coordinate on the centre. The random parameter passed in is not used.
            int x = posX + this.field_73037_M.field_71441_e.field_73012_v.nextInt(range) - this.field_73037_M.field_71441_e.field_73012_v.nextInt(range);
            int y = posY + this.field_73037_M.field_71441_e.field_73012_v.nextInt(range) - this.field_73037_M.field_71441_e.field_73012_v.nextInt(range);
            int z = posZ + this.field_73037_M.field_71441_e.field_73012_v.nextInt(range) - this.field_73037_M.field_71441_e.field_73012_v.nextInt(range);
            // Reuses the caller's mutable position instead of allocating a new one, so after this
            // call it is left at the sampled position.
            mutable.func_181079_c(x, y, z);
            BlockState blockstate = this.field_73037_M.field_71441_e.func_180495_p(mutable);

            // Both the held item and the block must match. The particle is placed at the block
            // centre, +0.5 on each axis, with zero speed. The three checks are separate ifs, not
            // else-ifs.
            if (isInvisibleItemBlock(this.field_73037_M.field_71439_g) && blockstate.func_203425_a(ModBlocks.INVISIBLE.get())) {
                this.func_195594_a(getParticle(blockstate), x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.0D, 0.0D);
            }

            if (isInvisibleEntityItemBlock(this.field_73037_M.field_71439_g) && blockstate.func_203425_a(ModBlocks.INVISIBLE_ENTITY.get())) {
                this.func_195594_a(getParticle(blockstate), x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.0D, 0.0D);
            }

            if (isInvisibleNothingItemBlock(this.field_73037_M.field_71439_g) && blockstate.func_203425_a(ModBlocks.INVISIBLE_NOTHING.get())) {
                this.func_195594_a(getParticle(blockstate), x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    /**
     * True when either of the two stacks read from the player, func_184614_ca or func_184592_cb,
     * holds the INVISIBLE block's item. The two sibling helpers do the same for their own blocks.
     */
    private boolean isInvisibleItemBlock(ClientPlayerEntity player) {
        return player.func_184614_ca().func_77973_b() == ModBlocks.INVISIBLE.get().func_199767_j() || player.func_184592_cb().func_77973_b() == ModBlocks.INVISIBLE.get().func_199767_j();
    }

    private boolean isInvisibleEntityItemBlock(ClientPlayerEntity player) {
        return player.func_184614_ca().func_77973_b() == ModBlocks.INVISIBLE_ENTITY.get().func_199767_j() || player.func_184592_cb().func_77973_b() == ModBlocks.INVISIBLE_ENTITY.get().func_199767_j();
    }

    private boolean isInvisibleNothingItemBlock(ClientPlayerEntity player) {
        return player.func_184614_ca().func_77973_b() == ModBlocks.INVISIBLE_NOTHING.get().func_199767_j() || player.func_184592_cb().func_77973_b() == ModBlocks.INVISIBLE_NOTHING.get().func_199767_j();
    }

    /**
     * Returns null when the state is none of the three blocks. Each shown caller only calls this
     * after the same block check has passed, so every such call gets a particle type back.
     */
    private BasicParticleType getParticle(BlockState state) {

        if (state.func_203425_a(ModBlocks.INVISIBLE.get()))
            return ModParticles.INVISIBLE.get();

        if (state.func_203425_a(ModBlocks.INVISIBLE_ENTITY.get()))
            return ModParticles.INVISIBLE_ENTITY.get();

        if (state.func_203425_a(ModBlocks.INVISIBLE_NOTHING.get()))
            return ModParticles.INVISIBLE_NOTHING.get();

        return null;
    }

}
