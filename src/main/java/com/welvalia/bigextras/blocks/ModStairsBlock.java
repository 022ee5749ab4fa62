/*
 * Stairs built on the given base state; the loot override returns a single stack of the stairs'
 * own block and never uses the builder.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class ModStairsBlock extends StairsBlock {
    public ModStairsBlock(BlockState baseState, Properties properties) {
        super(baseState, properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(state.func_177230_c(), 1));
        return ret;
    }
}
