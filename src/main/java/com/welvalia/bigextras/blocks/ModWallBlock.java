package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.WallBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Wall that drops itself regardless of its connections.
 */
public class ModWallBlock extends WallBlock {
    public ModWallBlock(Properties p_i48395_1_) {
        super(p_i48395_1_);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState p_220076_1_, LootContext.Builder p_220076_2_) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(p_220076_1_.func_177230_c(), 1));
        return ret;
    }
}
