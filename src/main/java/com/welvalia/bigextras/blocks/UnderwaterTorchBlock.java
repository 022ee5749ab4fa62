/*
 * Torch block that can share its space with the fluid Fluids.field_204546_a. A WATERLOGGED flag is
 * added to its states. The flag is set at placement from the fluid already at the target position,
 * reported back as that fluid's state, and used to keep scheduling that fluid's ticks when
 * neighbours change. Whatever the state or loot context, the block drops one item of
 * ModBlocks.UNDERWATER_TORCH.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.TorchBlock;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.IParticleData;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class UnderwaterTorchBlock extends TorchBlock implements IWaterLoggable {

    public UnderwaterTorchBlock(AbstractBlock.Properties properties, IParticleData particle) {
        super(properties, particle);
        // Every state starts dry; placement then sets the flag from the world.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // override placement to check if we're in water
        FluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The fluid type at the placement position is compared by identity with
        // Fluids.field_204546_a, so any other fluid, or an empty position, places a dry torch.
        boolean waterlogged = fluidState.func_206886_c() == Fluids.field_204546_a;

        // Built on the parent's result, so the parent's placement rules still hold and only
        // WATERLOGGED is overwritten.
        return super.func_196258_a(context).func_206870_a(WATERLOGGED, waterlogged);
    }

    @Override
    public BlockState func_196271_a(BlockState blockState, Direction direction, BlockState newState, IWorld world, BlockPos blockPos, BlockPos fromPos) {
        // schedule a water tick so the surrounding water keeps flowing
        if (blockState.func_177229_b(WATERLOGGED)) {
            // The delay passed with the tick is taken from the fluid itself for this world.
            world.func_205219_F_().func_205360_a(blockPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return super.func_196271_a(blockState, direction, newState, world, blockPos, fromPos);
    }

    @Override
    public FluidState func_204507_t(BlockState blockState) {
        // adjust fluidstate for waterlogging
        return blockState.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Every read or write of WATERLOGGED in this class needs the property registered here.
        builder.func_206894_a(WATERLOGGED);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> list = Lists.newArrayList();
        // Always exactly one item, whatever the state or context; UnderwaterWallTorchBlock
        // inherits this, so it drops the same item.
        list.add(new ItemStack(ModBlocks.UNDERWATER_TORCH.get(),1));
        return list;
    }

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
}
