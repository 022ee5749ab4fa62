/*
 * Widens WallBlock.connectsTo after vanilla computes its answer: while BlackAndWhiteSand is on, a
 * neighbour state in ModTags.SAND_TAG also connects. For example, vanilla false with the state in
 * the tag gives true, and vanilla true stays true. With the flag off, vanilla's result is left
 * unchanged.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModTags;

import net.minecraft.block.BlockState;
import net.minecraft.block.WallBlock;
import net.minecraft.util.Direction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WallBlock.class)
public class WallBlockMixin {

    @Inject(at = @At("TAIL"), method = "connectsTo", cancellable = true)
    private void modWallTags(BlockState blockState, boolean faceFullSquare, Direction direction, CallbackInfoReturnable<Boolean> info) {
        if (BigExtras.CONFIG.blocksModule.BlackAndWhiteSand) {
            info.setReturnValue(blockState.func_235714_a_(ModTags.SAND_TAG) || info.getReturnValue());
        }
    }

}
