/*
 * Lets rails stay on the mod's three invisible blocks by hooking the rail support checks before
 * vanilla runs. canSurvive is forced true when the state at blockPos.func_177977_b() is INVISIBLE,
 * INVISIBLE_ENTITY or INVISIBLE_NOTHING and the Invisible flag is on; otherwise vanilla decides.
 * shouldBeRemoved is replaced entirely, since every path through it sets a return value and so
 * cancels the vanilla body. Both checks depend on the Invisible flag, so with it off the invisible
 * blocks are judged like any other block.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModBlocks;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractRailBlock.class)
public class AbstractRailBlockMixin {

    /**
     * Cancellable at HEAD: setting the return value skips vanilla canSurvive, while leaving it
     * unset lets the vanilla test run as usual.
     */
    @Inject(at = @At("HEAD"), method = "canSurvive", cancellable = true)
    private void placeRailAtInvisibleBlock(BlockState blockState, IWorldReader worldReader, BlockPos blockPos, CallbackInfoReturnable<Boolean> info) {
        BlockState belowState = worldReader.func_180495_p(blockPos.func_177977_b());
        if (BigExtras.CONFIG.blocksModule.Invisible && (belowState.func_203425_a(ModBlocks.INVISIBLE.get()) || belowState.func_203425_a(ModBlocks.INVISIBLE_ENTITY.get()) ||
                belowState.func_203425_a(ModBlocks.INVISIBLE_NOTHING.get()))) {
            info.setReturnValue(true);
        }
    }


    @Inject(at = @At("HEAD"), method = "shouldBeRemoved", cancellable = true)
    private static void checkBelowForInvisibleBlock(BlockPos blockPos, World world, RailShape railShape, CallbackInfoReturnable<Boolean> info) {
        BlockState blockState = world.func_180495_p(blockPos.func_177977_b());
        // Support under the rail fails only when the state is not an invisible block and
        // Block.func_220064_c also rejects the position, so an invisible block counts as support
        // even where func_220064_c would say no.
        if (!isInvisibleBlock(blockState) && !Block.func_220064_c(world, blockPos.func_177977_b())) {
            info.setReturnValue(true);
            return;
        }
        // For ascending shapes, the result is the same two-part test applied at the offset
        // position for that shape; e.g. for ASCENDING_EAST, a block at func_177974_f() that is not
        // invisible and fails func_220064_c returns true.
        switch (railShape) {
            case ASCENDING_EAST:
                blockState = world.func_180495_p(blockPos.func_177974_f());
                info.setReturnValue(!isInvisibleBlock(blockState) && !Block.func_220064_c(world, blockPos.func_177974_f()));
                return;
            case ASCENDING_WEST:
                blockState = world.func_180495_p(blockPos.func_177976_e());
                info.setReturnValue(!isInvisibleBlock(blockState) && !Block.func_220064_c(world, blockPos.func_177976_e()));
                return;
            case ASCENDING_NORTH:
                blockState = world.func_180495_p(blockPos.func_177978_c());
                info.setReturnValue(!isInvisibleBlock(blockState) && !Block.func_220064_c(world, blockPos.func_177978_c()));
                return;
            case ASCENDING_SOUTH:
                blockState = world.func_180495_p(blockPos.func_177968_d());
                info.setReturnValue(!isInvisibleBlock(blockState) && !Block.func_220064_c(world, blockPos.func_177968_d()));
                return;
            // Non-ascending shapes reach here only after the lower support passed, so the rail is
            // kept.
            default:
                info.setReturnValue(false);
                break;
        }
    }


    /**
     * Returns false for every state while the Invisible flag is off, which leaves shouldBeRemoved
     * relying on func_220064_c alone.
     */
    private static boolean isInvisibleBlock(BlockState blockState) {
        return BigExtras.CONFIG.blocksModule.Invisible && (blockState.func_203425_a(ModBlocks.INVISIBLE.get()) || blockState.func_203425_a(ModBlocks.INVISIBLE_ENTITY.get()) ||
                blockState.func_203425_a(ModBlocks.INVISIBLE_NOTHING.get()));
    }
}
