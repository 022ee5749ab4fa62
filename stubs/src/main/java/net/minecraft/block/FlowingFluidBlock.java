// Stand-in for Minecraft's class: a block of still fluid.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;

public class FlowingFluidBlock extends Block {
    private final FlowingFluid fluid;

    public FlowingFluidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override public FluidState func_204507_t(BlockState state) { return fluid.func_207204_a(false); }
}
