// Stand-in for Minecraft's class: a rail needs a rigid block below, and one it climbs towards.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class AbstractRailBlock extends Block {
    private static final VoxelShape FLAT = func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);

    protected AbstractRailBlock(boolean disableCorners, Properties properties) { super(properties); }

    public abstract Property<RailShape> getShapeProperty();

    /**
     * Ascending rails also get this two-pixel slab here; the game gives them a half-block-high
     * shape.
     */
    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return FLAT; }

    @Override public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return func_220064_c(world, pos.func_177977_b());
    }

    @Override public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only drops unsupported rails; the game otherwise goes on to update the rail's shape from
        // its neighbours.
        if (!world.func_201670_d() && world.func_180495_p(pos).func_203425_a(this) && func_235328_a_(pos, world, state.func_177229_b(getShapeProperty()))) {
            dropResources(state, world, pos, null);
            world.removeBlock(pos, false);
        }
    }

    private static boolean func_235328_a_(BlockPos pos, World world, RailShape shape) {
        if (!func_220064_c(world, pos.func_177977_b())) return true;
        switch (shape) {
            case ASCENDING_EAST: return !func_220064_c(world, pos.func_177974_f());
            case ASCENDING_WEST: return !func_220064_c(world, pos.func_177976_e());
            case ASCENDING_NORTH: return !func_220064_c(world, pos.func_177978_c());
            case ASCENDING_SOUTH: return !func_220064_c(world, pos.func_177968_d());
            default: return false;
        }
    }
}
