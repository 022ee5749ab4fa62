// Stand-in for Minecraft's class: a wall joins a neighbour in the walls tag or with a sturdy side towards it.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class WallBlock extends Block {
    private static final VoxelShape POST = func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

    public WallBlock(Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.UP, true).func_206870_a(BlockStateProperties.NORTH, false)
                .func_206870_a(BlockStateProperties.EAST, false).func_206870_a(BlockStateProperties.SOUTH, false).func_206870_a(BlockStateProperties.WEST, false));
    }

    /**
     * Plain booleans here, where Minecraft's walls keep a none, low or tall height on each side.
     */
    public static BooleanProperty side(Direction direction) {
        switch (direction) {
            case NORTH: return BlockStateProperties.NORTH;
            case EAST: return BlockStateProperties.EAST;
            case SOUTH: return BlockStateProperties.SOUTH;
            default: return BlockStateProperties.WEST;
        }
    }

    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return POST; }

    @Override public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState state = func_176223_P();
        for (Direction direction : new Direction[] { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST }) {
            BlockPos neighborPos = context.func_195995_a().func_177972_a(direction);
            state = sideTowards(state, direction, context.func_195991_k().func_180495_p(neighborPos), context.func_195991_k(), neighborPos);
        }
        return state;
    }

    @Override public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
        // Never changes UP; Minecraft also rechecks the post when the block above changes.
        return direction.func_176740_k().func_176722_c() ? sideTowards(state, direction, neighborState, world, neighborPos) : state;
    }

    private BlockState sideTowards(BlockState state, Direction direction, BlockState neighborState, IBlockReader world, BlockPos neighborPos) {
        Direction towardsUs = direction.func_176734_d();
        return state.func_206870_a(side(direction), func_220113_a(neighborState, neighborState.func_224755_d(world, neighborPos, towardsUs), towardsUs));
    }

    private boolean func_220113_a(BlockState state, boolean sideSturdy, Direction direction) {
        // Joins walls or any sturdy side; Minecraft also joins panes and fence gates turned
        // towards it, and refuses exception blocks such as leaves.
        return state.func_235714_a_(BlockTags.WALLS) || sideSturdy;
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.UP, BlockStateProperties.NORTH, BlockStateProperties.EAST, BlockStateProperties.SOUTH, BlockStateProperties.WEST);
    }
}
