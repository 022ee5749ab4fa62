// Stand-in for Minecraft's class.
package net.minecraft.block;

public class GlassBlock extends BreakableBlock {
    public GlassBlock(Properties properties) { super(properties); }
}
