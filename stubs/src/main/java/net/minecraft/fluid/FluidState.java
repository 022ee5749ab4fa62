// Stand-in for Minecraft's class.
package net.minecraft.fluid;

public final class FluidState {
    private final Fluid type;
    private final boolean source;

    FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public Fluid func_206886_c() { return type; }
    public boolean isSource() { return source; }
    public boolean isEmpty() { return type == Fluids.field_204541_a; }
}
