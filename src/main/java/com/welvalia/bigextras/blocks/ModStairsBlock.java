package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Stairs that drop themselves, whatever the base state they copy.
 */
public class ModStairsBlock extends StairsBlock {
    public ModStairsBlock(BlockState p_i48282_1_, Properties p_i48282_2_) {
        super(p_i48282_1_, p_i48282_2_);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState p_220076_1_, LootContext.Builder p_220076_2_) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(p_220076_1_.func_177230_c(), 1));
        return ret;
    }
}
