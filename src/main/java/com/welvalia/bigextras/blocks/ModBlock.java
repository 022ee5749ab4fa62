/*
 * Plain block whose loot override returns one stack of the broken state's own block
 * (state.func_177230_c()). Every block built from this class yields itself, regardless of the loot
 * context.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class ModBlock extends Block {
    public ModBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(state.func_177230_c(), 1));
        return ret;
    }
}
