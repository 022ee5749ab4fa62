/*
 * Adds a redstone-driven block whose state mirrors a MoverBlockEntity: POWERED records the last
 * seen signal and CONNECTED records whether the entity had a target when placed. On the server, a
 * neighbour change that flips the signal calls the entity's updateBlock once and then stores the
 * new POWERED, so the entity acts only on a signal edge and not on every neighbour update.
 * Clicking with the mover wand changes the entity's range by one step. Using it with an empty hand
 * shows the target, range and direction, or a no-target message. Breaking it always drops one
 * mover block.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.blocks.blockentities.MoverBlockEntity;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class MoverBlock extends Block implements ITileEntityProvider
{
    public MoverBlock(AbstractBlock.Properties properties)
    {
        super(properties);

        // Both properties start false; they must also be registered in func_206840_a below, or
        // setting them here fails.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, false).func_206870_a(CONNECTED, false));
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        World world = context.func_195991_k();
        BlockPos blockPos = context.func_195995_a();

        // POWERED starts as the signal at the placement spot, so only a later change moves.
        boolean powered = world.func_175640_z(blockPos);

        TileEntity te = world.func_175625_s(blockPos);
        // The instanceof test is false for a null entity, so a fresh spot with no entity yet
        // places as not connected.
        boolean connected = te instanceof MoverBlockEntity && ((MoverBlockEntity)te).hasTarget();

        return this.func_176223_P().func_206870_a(POWERED, powered).func_206870_a(CONNECTED, connected);
    }

    @Override
    public void func_196270_a(BlockState blockState, World world, BlockPos blockPos, PlayerEntity player)
    {
        ItemStack stack = player.func_184614_ca();
        // Only the mover wand is handled here; any other item, or an empty hand, falls through to
        // the default click behaviour.
        if (stack != null && !stack.func_190926_b() && (stack.func_77973_b() == ModItems.MOVER_WAND.get()))
        {
            TileEntity te = world.func_175625_s(blockPos);
            if (te instanceof MoverBlockEntity)
            {
                MoverBlockEntity be = (MoverBlockEntity)te;
                // When func_213453_ef holds the range goes down by one, otherwise up by one, e.g.
                // two plain clicks then one with the check true leave a net change of +1.
                if (player.func_213453_ef())
                    be.addRange(-1, player);
                else
                    be.addRange(1, player);
                // Returning here skips super, so a wand click does nothing beyond the range
                // change.
                return;
            }
        }

        super.func_196270_a(blockState, world, blockPos, player);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        ItemStack stack = player.func_184586_b(hand);

        TileEntity te = world.func_175625_s(blockPos);
        if (te instanceof MoverBlockEntity)
        {
            MoverBlockEntity be = (MoverBlockEntity)te;

            // Only an empty hand shows info; any held item returns PASS at the end.
            if (stack.func_77973_b() == Items.field_190931_a)
            {
                if (blockState.func_177229_b(CONNECTED))
                {
                    // The message is sent on the client side only, but both sides return SUCCESS
                    // so the use is handled everywhere.
                    if (player.field_70170_p.field_72995_K)
                        player.func_146105_b(new TranslationTextComponent("message.bigextras.mover.target", be.getTarget().func_235333_g_(), be.getTargetPos().func_177958_n(), be.getTargetPos().func_177956_o(), be.getTargetPos().func_177952_p(),
                                be.getRange(), be.getDirection().func_176742_j()), true);
                }
                else
                {
                    if (player.field_70170_p.field_72995_K)
                        player.func_146105_b(new TranslationTextComponent("message.bigextras.mover.notarget"), true);
                }

                return ActionResultType.SUCCESS;
            }
        }

        return ActionResultType.PASS;
    }

    @Override
    public void func_220069_a(BlockState blockState, World world, BlockPos blockPos, Block block, BlockPos fromPos, boolean isMoving)
    {
        super.func_220069_a(blockState, world, blockPos, block, fromPos, isMoving);

        // Only the server side compares the signal and writes the new state, so the entity update
        // is not done twice.
        if (world.func_201670_d())
            return;

        if (world.func_175625_s(blockPos) != null && world.func_175625_s(blockPos) instanceof MoverBlockEntity)
        {
            boolean powered = world.func_175640_z(blockPos);

            // Acts when stored and live signal differ, e.g. stored false and now powered:
            // updateBlock runs and POWERED becomes true; later neighbour changes while still
            // powered do nothing.
            if (blockState.func_177229_b(POWERED) && !powered || !blockState.func_177229_b(POWERED) && powered)
            {
                TileEntity te = world.func_175625_s(blockPos);
                assert te != null;
                ((MoverBlockEntity) te).updateBlock();
                // Flag 3 both notifies neighbours and sends the change to clients.
                world.func_180501_a(blockPos, blockState.func_206870_a(MoverBlock.POWERED, powered), 3);
            }
        }
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn)
    {
        return ModBlocks.MOVER_BLOCKENTITY.get().func_200968_a();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(POWERED, CONNECTED);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        List<ItemStack> list = Lists.newArrayList();

        // The loot context is ignored; exactly one mover item drops every time.
        list.add(new ItemStack(ModBlocks.MOVER.get(), 1));

        return list;
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader reader, List<ITextComponent> tooltip, ITooltipFlag flag)
    {
        super.func_190948_a(stack, reader, tooltip, flag);
        tooltip.add(new TranslationTextComponent("tooltip.bigextras.mover.info"));
    }

    /**
     * Vanilla's shared boolean properties are reused, so their names come from the library.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    public static final BooleanProperty CONNECTED = BlockStateProperties.field_208174_a;
}
