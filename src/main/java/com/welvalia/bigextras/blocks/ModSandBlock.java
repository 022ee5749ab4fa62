/*
 * SandBlock subclass that passes the dust colour straight to SandBlock. Its loot override returns
 * one stack of the state's own block and ignores the loot context entirely.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SandBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class ModSandBlock extends SandBlock {
    public ModSandBlock(int dustColor, Properties properties) {
        super(dustColor, properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(state.func_177230_c(), 1));
        return ret;
    }
}
