// Stand-in for Minecraft's class (the stand-in has no falling blocks).
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class SandBlock extends Block {
    private final int dustColor;

    public SandBlock(int dustColor, Properties properties) {
        super(properties);
        this.dustColor = dustColor;
    }

    public int getDustColor(BlockState state, IBlockReader world, BlockPos pos) { return dustColor; }
}
