// Stand-in for Minecraft's class.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid(0);
    public static final FlowingFluid field_204546_a = new FlowingFluid(5);
}
