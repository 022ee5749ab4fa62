/*
 * Slab whose loot override reads the slab type from the broken state and builds one stack of
 * state.func_177230_c(), without consulting the loot context.
 */
package com.welvalia.bigextras.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;

/**
 * Slab that drops itself: two for a double slab, one for a half.
 */
public class ModSlabBlock extends SlabBlock {
    public ModSlabBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> ret = Lists.newArrayList();
        // field_196505_a is the inherited slab-type property: DOUBLE gives a count of 2, while TOP
        // or BOTTOM gives 1.
        ret.add(new ItemStack(state.func_177230_c(), state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        return ret;
    }
}
