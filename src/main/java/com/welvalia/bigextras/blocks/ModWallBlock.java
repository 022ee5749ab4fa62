/*
 * Wall block whose loot override yields exactly one stack of the state's own block, whatever its
 * connection state or the loot context.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.WallBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class ModWallBlock extends WallBlock {
    public ModWallBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(state.func_177230_c(), 1));
        return ret;
    }
}
