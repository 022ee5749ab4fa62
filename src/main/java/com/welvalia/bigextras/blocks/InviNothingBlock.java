/*
 * Invisible block variant that inherits InviBlock's waterlogging and rendering but hands a shape
 * to every entity, players included. Its loot and tooltip info line name this block instead of the
 * plain invisible one.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.EntitySelectionContext;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;

public class InviNothingBlock extends InviBlock {
    public InviNothingBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // Any non-null entity in an EntitySelectionContext, player or not, gets func_197868_b().
        // Contexts of other types and a null entity get func_197880_a().
        if(context instanceof EntitySelectionContext) {
            EntitySelectionContext ctx = (EntitySelectionContext) context;
            if (ctx.getEntity() != null) {
                return VoxelShapes.func_197868_b();
            }
        }
        return VoxelShapes.func_197880_a();
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        // Returns INVISIBLE_NOTHING instead of the parent's INVISIBLE stack.
        ret.add(new ItemStack(ModBlocks.INVISIBLE_NOTHING.get(), 1));
        return ret;
    }
    @Override
    protected TranslationTextComponent getTooltip(){
        // Swaps only the info line; the water line from InviBlock still follows it.
        return new TranslationTextComponent("tooltip.bigextras.invisible_nothing.info");
    }
}
