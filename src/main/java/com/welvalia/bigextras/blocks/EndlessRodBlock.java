/*
 * End rod variant whose loot override ignores both the state and the loot context. It returns a
 * new one-element list holding a single ENDLESS_ROD stack, whatever broke the block.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.EndRodBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class EndlessRodBlock extends EndRodBlock {
    public EndlessRodBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(ModBlocks.ENDLESS_ROD.get(), 1));
        return ret;
    }
}
