// Stand-in for Minecraft's class.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
    private final int tickDelay;
    private final FluidState defaultState = new FluidState(this);

    public Fluid(int tickDelay) { this.tickDelay = tickDelay; }

    public final FluidState func_207188_f() { return defaultState; }

    /**
     * The world is ignored here, while Minecraft's lava ticks faster in ultra-warm dimensions.
     */
    public int func_205569_a(IWorldReader world) { return tickDelay; }
}
