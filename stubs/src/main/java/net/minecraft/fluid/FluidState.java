// Stand-in for Minecraft's class.
package net.minecraft.fluid;

public final class FluidState {
    private final Fluid type;
    FluidState(Fluid type) { this.type = type; }

    public Fluid func_206886_c() { return type; }
    public boolean isEmpty() { return type == Fluids.field_204541_a; }
}
