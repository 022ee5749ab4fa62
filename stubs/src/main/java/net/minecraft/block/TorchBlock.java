// Stand-in for Minecraft's class: a torch stands on a sturdy top and goes when that support goes.
package net.minecraft.block;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class TorchBlock extends Block {
    private static final VoxelShape SHAPE = func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);

    protected final IParticleData field_235607_e_;

    public TorchBlock(Properties properties, IParticleData flameParticle) {
        super(properties);
        // Only stored: this stub has no animate tick, where Minecraft spawns smoke and this flame.
        this.field_235607_e_ = flameParticle;
    }

    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return SHAPE; }

    /**
     * Needs a sturdy full top face; Minecraft needs only centre support, which fences give.
     */
    @Override public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return world.func_180495_p(pos.func_177977_b()).func_224755_d(world, pos.func_177977_b(), Direction.UP);
    }

    @Override public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN && !state.func_196955_c(world, pos) ? Blocks.field_150350_a.func_176223_P() : state;
    }
}
