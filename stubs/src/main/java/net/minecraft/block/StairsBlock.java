// Stand-in for Minecraft's class (stair shapes are not modelled).
package net.minecraft.block;

public class StairsBlock extends Block {
    private final BlockState baseState;

    public StairsBlock(BlockState baseState, Properties properties) {
        super(properties);
        this.baseState = baseState;
    }

    public BlockState getBaseState() { return baseState; }
}
