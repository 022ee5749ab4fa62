// Stand-in for Minecraft's class (halves and double slabs are not modelled).
package net.minecraft.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
