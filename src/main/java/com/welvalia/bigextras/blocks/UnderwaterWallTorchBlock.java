/*
 * Wall-mounted variant of the underwater torch: it adds a horizontal FACING to the inherited
 * WATERLOGGED flag and depends on the block behind it. Placement tries the context's directions in
 * order and keeps the first horizontal one that gives a supported state. Neighbour changes keep
 * fluid ticks going and replace the torch with Blocks.field_150350_a once its support side fails.
 * FACING also selects the shape, the particle position and the result of rotating or mirroring.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class UnderwaterWallTorchBlock extends UnderwaterTorchBlock {
    public UnderwaterWallTorchBlock(AbstractBlock.Properties properties, IParticleData particle) {
        super(properties, particle);

        // This default is rebuilt from the container's base state, so it is set dry again, as in
        // the parent.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
    }

    @Override
    public VoxelShape func_220053_a(BlockState blockState, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // BOUNDING_SHAPES holds all four horizontal facings, the only values placement sets, so
        // the lookup finds an entry.
        return BOUNDING_SHAPES.get(blockState.func_177229_b(FACING));
    }

    @Override
    public boolean func_196260_a(BlockState blockState, IWorldReader worldReader, BlockPos blockPos) {
        Direction direction = blockState.func_177229_b(FACING);
        // The support is the block behind the torch: for FACING NORTH the checked position is one
        // step south.
        BlockPos pos = blockPos.func_177972_a(direction.func_176734_d());
        BlockState state = worldReader.func_180495_p(pos);

        return state.func_224755_d(worldReader, pos, direction); // mimic the wall torch block here
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState state = this.func_176223_P();
        IWorldReader reader = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        Direction[] directions = context.func_196009_e();

        FluidState fluidState = context.func_195991_k().func_204610_c(pos);
        // Read once before the loop; the same flag goes on whichever facing is chosen.
        boolean waterlogged = fluidState.func_206886_c() == Fluids.field_204546_a;

        for (Direction direction : directions) {
            // Up and down are skipped, so a context offering only vertical directions gets null.
            if (direction.func_176740_k().func_176722_c()) {
                Direction opposite = direction.func_176734_d();
                // The torch faces away from the direction tried: trying WEST sets FACING EAST,
                // whose support check then looks one step west.
                state = state.func_206870_a(FACING, opposite);
                if (state.func_196955_c(reader, pos))
                    return state.func_206870_a(WATERLOGGED, waterlogged);
            }
        }

        // Null when no horizontal direction gives a supported state, so no block is placed.
        return null;
    }

    @Override
    public BlockState func_196271_a(BlockState blockState, Direction direction, BlockState newState, IWorld world, BlockPos blockPos, BlockPos fromPos) {
        // schedule a water tick so the surrounding water keeps flowing
        if (blockState.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(blockPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        // Unlike the parent this skips the super call: the torch becomes Blocks.field_150350_a
        // only when the change comes from the side opposite FACING and the support check now
        // fails; changes on other sides keep the state.
        return direction.func_176734_d() == blockState.func_177229_b(FACING) && !blockState.func_196955_c(world, blockPos) ? Blocks.field_150350_a.func_176223_P() : blockState;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
        Direction direction = state.func_177229_b(FACING);
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        // The particles sit 0.7 + 0.22 = 0.92 above the block's base and 0.27 from the centre
        // toward the wall: for FACING EAST the opposite is WEST, so x becomes pos x + 0.5 - 0.27 =
        // pos x + 0.23.
        double rise = 0.22D;
        double wallOffset = 0.27D;
        Direction opposite = direction.func_176734_d();
        world.func_195594_a(ParticleTypes.field_197601_L, x + wallOffset * opposite.func_82601_c(), y + rise, z + wallOffset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
        // The second particle is the one held in field_235607_e_, placed at the same point as the
        // first.
        world.func_195594_a(this.field_235607_e_, x + wallOffset * opposite.func_82601_c(), y + rise, z + wallOffset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // WATERLOGGED must be listed again because this override replaces the parent's without
        // calling super.
        builder.func_206894_a(FACING, WATERLOGGED);
    }

    private static final DirectionProperty FACING = HorizontalFaceBlock.field_185512_D;
    /**
     * Each box is 5 wide, 10 tall and 5 deep in sixteenths, lying against the side opposite
     * FACING: NORTH spans z 11 to 16, the south edge.
     */
    private static final Map<Direction, VoxelShape> BOUNDING_SHAPES = Maps.newEnumMap(ImmutableMap.of(
            Direction.NORTH, Block.func_208617_a(5.5F, 3.0F, 11.0F, 10.5F, 13.0F, 16.0F),
            Direction.SOUTH, Block.func_208617_a(5.5F, 3.0F, 0.0F, 10.5F, 13.0F, 5.0F),
            Direction.WEST, Block.func_208617_a(11.0F, 3.0F, 5.5F, 16.0F, 13.0F, 10.5F),
            Direction.EAST, Block.func_208617_a(0.0F, 3.0F, 5.5F, 5.0F, 13.0F, 10.5F)));
}
