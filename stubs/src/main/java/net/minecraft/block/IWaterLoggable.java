// Stand-in for Minecraft's class.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface IWaterLoggable {
    /** Takes the fluid into the block; a block that holds no fluid refuses it. */
    default boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluid) {
        return false;
    }
}
