package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SandBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Falling-sand variant whose drop ignores loot conditions.
 */
public class ModSandBlock extends SandBlock {
    public ModSandBlock(int p_i48409_1_, Properties p_i48409_2_) {
        super(p_i48409_1_, p_i48409_2_);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState p_220076_1_, LootContext.Builder p_220076_2_) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(p_220076_1_.func_177230_c(), 1));
        return ret;
    }
}
