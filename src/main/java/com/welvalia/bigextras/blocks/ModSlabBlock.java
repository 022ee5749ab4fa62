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
    public ModSlabBlock(Properties building_blocks) {
        super(building_blocks);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState p_220076_1_, LootContext.Builder p_220076_2_) {
        List<ItemStack> ret = Lists.newArrayList();
        ret.add(new ItemStack(p_220076_1_.func_177230_c(), p_220076_1_.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        return ret;
    }
}
