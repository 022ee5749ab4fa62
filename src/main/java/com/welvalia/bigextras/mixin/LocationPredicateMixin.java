/*
 * Changes how LocationPredicate matches a position near the mod's campfire: after vanilla
 * matches(ServerWorld, float, float, float) has run, its boolean can be replaced. The shadowed
 * fields give read access to the three coordinate bounds, the nullable Boolean field_235306_i_ and
 * the fluid predicate that supplies the new result. canSetBlock is a local guard that keeps
 * positions failing its two world checks on vanilla's answer.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;

import javax.annotation.Nullable;

import net.minecraft.advancements.criterion.FluidPredicate;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocationPredicate.class)
public class LocationPredicateMixin {

    /**
     * Bound tested against the x argument; the next two are tested against y and z in the same
     * way.
     */
    @Shadow
    @Final
    private MinMaxBounds.FloatBound field_193457_c;

    @Shadow
    @Final
    private MinMaxBounds.FloatBound field_193458_d;

    @Shadow
    @Final
    private MinMaxBounds.FloatBound field_193459_e;

    /**
     * When this is null the override never applies and vanilla's result stands.
     */
    @Shadow
    @Final
    @Nullable
    private Boolean field_235306_i_;

    @Shadow
    @Final
    private FluidPredicate field_226866_j_;

    /**
     * Runs at TAIL and may override the vanilla result. It steps in only when all three coordinate
     * bounds match and field_235306_i_ is non-null. It then returns the fluid predicate's verdict
     * if the position passes canSetBlock and the campfire-in-range test agrees with
     * field_235306_i_.
     */
    @Inject(at = @At("TAIL"), method = "matches(Lnet/minecraft/world/server/ServerWorld;FFF)Z", cancellable = true)
    private void underwaterCampfireSmokey(ServerWorld world, float x, float y, float z, CallbackInfoReturnable<Boolean> info) {
        if (this.field_193457_c.func_211354_d(x) && this.field_193458_d.func_211354_d(y) && this.field_193459_e.func_211354_d(z)) {
            BlockPos blockPos = new BlockPos(x, y, z);
                boolean canSet = this.canSetBlock(blockPos, world);
                // Example: with field_235306_i_ true and a lit campfire in range of a position
                // that passes canSetBlock, the result becomes the fluid predicate's answer even if
                // vanilla returned false; with no campfire in range, vanilla's result is kept.
                if (this.field_235306_i_ != null && canSet && this.field_235306_i_ == UnderwaterCampfireBlock.isLitCampfireInRange(world, blockPos)) {
                    info.setReturnValue(this.field_226866_j_.func_226649_a_(world, blockPos));
                }
        }
    }

    /**
     * Both tests must hold: func_177956_o() must be strictly below world.func_217301_I() and
     * func_175667_e must accept the position.
     */
    private boolean canSetBlock(BlockPos blockPos, World world) {
        return blockPos.func_177956_o() < world.func_217301_I() && world.func_175667_e(blockPos);
    }

}
