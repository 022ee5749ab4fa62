// Stand-in for Minecraft's class: only the rule of what a piston can push.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PistonBlock extends Block {
    public PistonBlock(boolean sticky, Properties properties) { super(properties); }

    /** Obsidian, bedrock and blocks with a tile entity stay put; anything else, air included, can be pushed. */
    public static boolean func_185646_a(BlockState state, World world, BlockPos pos, Direction moveDirection, boolean allowDestroy, Direction pistonFacing) {
        Block block = state.func_177230_c();
        return block != Blocks.OBSIDIAN && block != Blocks.BEDROCK && !state.hasTileEntity();
    }
}
