/*
 * Invisible block variant that keeps all of InviBlock's waterlogging and rendering. It changes
 * which entities get a shape from it, what it drops and its tooltip info line.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.EntitySelectionContext;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;

public class InviEntityBlock extends InviBlock {

    public InviEntityBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // Non-entity contexts, a null entity and any PlayerEntity fall through to func_197880_a().
        // Only a non-player entity gets func_197868_b(); a mob and a player at the same block
        // therefore get different shapes.
        if(context instanceof EntitySelectionContext) {
            EntitySelectionContext ctx = (EntitySelectionContext) context;
            if (ctx.getEntity() != null && !(ctx.getEntity() instanceof PlayerEntity)) {
                return VoxelShapes.func_197868_b();
            }
        }
        return VoxelShapes.func_197880_a();
    }
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        // Returns INVISIBLE_ENTITY instead of the parent's INVISIBLE stack.
        ret.add(new ItemStack(ModBlocks.INVISIBLE_ENTITY.get(), 1));
        return ret;
    }
    @Override
    protected TranslationTextComponent getTooltip(){
        // Replaces only the info line; InviBlock still adds the water line after it.
        return new TranslationTextComponent("tooltip.bigextras.invisible_entities.info");
    }
}
