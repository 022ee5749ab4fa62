// Stand-in for Minecraft's class.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    private final FluidState source = new FluidState(this);

    public FlowingFluid(int tickDelay) { super(tickDelay); }

    /** The still (source) state; the stand-in does not model falling fluid. */
    public FluidState func_207204_a(boolean falling) { return source; }
}
