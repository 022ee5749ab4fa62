// Stand-in for Minecraft's class: matches the fluid at a position (any fluid when none is named).
package net.minecraft.advancements.criterion;

import javax.annotation.Nullable;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class FluidPredicate {
    public static final FluidPredicate field_226643_a_ = new FluidPredicate(null);

    @Nullable private final Fluid fluid;

    public FluidPredicate(@Nullable Fluid fluid) { this.fluid = fluid; }

    public boolean func_226649_a_(ServerWorld world, BlockPos pos) {
        return fluid == null || world.func_175667_e(pos) && world.func_204610_c(pos).func_206886_c() == fluid;
    }
}
