/*
 * Glass-based waterloggable block that renders as BlockRenderType.INVISIBLE, refuses creature
 * spawns, answers false to func_196266_a for every path type and returns
 * VoxelShapes.func_197880_a() from its shape query. The WATERLOGGED flag is set at placement from
 * the fluid already present and by func_204509_a, and it is read on neighbour changes and when
 * reporting the fluid state. InviEntityBlock and InviNothingBlock reuse all of this and override
 * only the shape query, loot and getTooltip.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.GlassBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class InviBlock extends GlassBlock implements IWaterLoggable {
    public InviBlock(Properties properties) {
        super(properties);
        // The default state starts dry. WATERLOGGED is static, so it is already assigned here
        // although it is declared below, and func_206840_a added it to the state container during
        // super(properties).
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false));
    }

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public VoxelShape func_220071_b(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // Same shape for every state and context; the subclasses replace this with a choice that
        // depends on the entity.
        return VoxelShapes.func_197880_a();
    }

    /**
     * Left empty, so whatever the parent class does with the entity here is skipped.
     */
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {

    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.INVISIBLE;
    }

    public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType) {
        return false;
    }

    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, @Nullable EntityType<?> entityType) {
        return false;
    }

    public boolean func_181623_g() {
        return false;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockPos = context.func_195995_a();
        // True only when the fluid at the target position is Fluids.field_204546_a; any other
        // fluid, or none, gives a dry block.
        boolean waterlogged = world.func_204610_c(blockPos).func_206886_c() == Fluids.field_204546_a;
        return this.func_176223_P().func_206870_a(WATERLOGGED, waterlogged);
    }

    @Override
    public BlockState func_196271_a(BlockState blockState, Direction direction, BlockState facingState, IWorld iWorld, BlockPos blockPos, BlockPos facingPos) {
        // While waterlogged, hands this position, the fluid and its func_205569_a value to the
        // world's func_205219_F_() on every neighbour change. It then returns the superclass
        // result unchanged.
        if (blockState.func_177229_b(WATERLOGGED)) {
            iWorld.func_205219_F_().func_205360_a(blockPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(iWorld));
        }

        return super.func_196271_a(blockState, direction, facingState, iWorld, blockPos, facingPos);
    }
    public boolean func_204509_a(IWorld world, BlockPos blockPos, BlockState blockState, FluidState fluidState) {
        // Accepts fluid only once: an already waterlogged block, or any fluid other than
        // Fluids.field_204546_a, returns false and changes nothing.
        if (!blockState.func_177229_b(WATERLOGGED) && fluidState.func_206886_c() == Fluids.field_204546_a) {
            world.func_180501_a(blockPos, blockState.func_206870_a(WATERLOGGED, true), 3);
            world.func_205219_F_().func_205360_a(blockPos, fluidState.func_206886_c(), fluidState.func_206886_c().func_205569_a(world));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public FluidState func_204507_t(BlockState blockState) {
        // A waterlogged state reports the fluid's func_207204_a(false), which keeps the world's
        // view of the fluid tied to the flag.
        return blockState.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(blockState);
    }
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Calling super first keeps the inherited properties. Without WATERLOGGED in the
        // container, the constructor's default state and every read of the flag would fail.
        super.func_206840_a(builder);
        builder.func_206894_a(WATERLOGGED);
    }
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Always one INVISIBLE stack, whether or not the block is waterlogged; each subclass
        // returns its own block instead.
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(ModBlocks.INVISIBLE.get(), 1));
        return ret;
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader reader, List<ITextComponent> tooltip, ITooltipFlag flag) {
        super.func_190948_a(stack, reader, tooltip, flag);
        // The tooltip lists the inherited lines first, then the subclass-specific line from
        // getTooltip, then the shared water line.
        tooltip.add(getTooltip());
        tooltip.add(new TranslationTextComponent("tooltip.bigextras.invisible.water"));
    }
    protected TranslationTextComponent getTooltip(){
        return new TranslationTextComponent("tooltip.bigextras.invisible.info");
    }
}
