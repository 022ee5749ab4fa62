/*
 * Trapdoor variant whose loot override ignores the state and the loot context. It returns a new
 * list with exactly one ICE_TRAPDOOR stack, whatever the trapdoor's open or facing state.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class IceTrapdoorBlock extends TrapDoorBlock {
    public IceTrapdoorBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(ModBlocks.ICE_TRAPDOOR.get(), 1));
        return ret;
    }
}
