// Stand-in for Minecraft's class: places the wall form against a side, the floor form on a top.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class WallOrFloorItem extends BlockItem {
    private final Block wallBlock;

    public WallOrFloorItem(Block floorBlock, Block wallBlock, Properties properties) {
        super(floorBlock, properties);
        this.wallBlock = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    @Nullable @Override protected BlockState getPlacementState(BlockItemUseContext context) {
        for (Direction direction : context.func_196009_e()) {
            if (direction == Direction.UP) continue;
            BlockState state = direction == Direction.DOWN ? getBlock().func_196258_a(context) : wallBlock.func_196258_a(context);
            // Skips the game's final entity-collision check on the chosen state.
            if (state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a())) return state;
        }
        return null;
    }
}
