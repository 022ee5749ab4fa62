// Stand-in for Minecraft's class.
package net.minecraft.block;

public class BreakableBlock extends Block {
    public BreakableBlock(Properties properties) { super(properties); }
}
