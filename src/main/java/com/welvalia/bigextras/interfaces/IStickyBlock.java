/*
 * Supplies default stickiness rules to blocks as an IForgeBlock extension. isStickyBlock treats
 * Blocks.field_180399_cE, Blocks.field_226907_mc_ and, only while the config's Slimier flag is on,
 * ModBlocks.SLIMIER as sticky. canStickTo refuses to join SLIMIER with either vanilla block, or
 * the two vanilla blocks with each other, and otherwise lets either side's stickiness decide. Both
 * methods read BigExtras.CONFIG on every call, so a config change applies at once.
 */
package com.welvalia.bigextras.interfaces;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModBlocks;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraftforge.common.extensions.IForgeBlock;

public interface IStickyBlock extends IForgeBlock {
    /**
     * Each forbidden pair is checked in both orders, so swapping state and other gives the same
     * answer. With Slimier off, the first four branches never match, and SLIMIER falls through to
     * the final stickiness test.
     */
    default boolean canStickTo(BlockState state, BlockState other) {
        if (BigExtras.CONFIG.blocksModule.Slimier && state.func_177230_c() == ModBlocks.SLIMIER.get() && other.func_177230_c() == Blocks.field_180399_cE) {
            return false;
        } else if (BigExtras.CONFIG.blocksModule.Slimier && state.func_177230_c() == ModBlocks.SLIMIER.get() && other.func_177230_c() == Blocks.field_226907_mc_) {
            return false;
        } else if (state.func_177230_c() == Blocks.field_226907_mc_ && BigExtras.CONFIG.blocksModule.Slimier && other.func_177230_c() == ModBlocks.SLIMIER.get()) {
            return false;
        } else if (state.func_177230_c() == Blocks.field_180399_cE && BigExtras.CONFIG.blocksModule.Slimier && other.func_177230_c() == ModBlocks.SLIMIER.get()) {
            return false;
        } else {
            if(state.func_177230_c() == Blocks.field_226907_mc_ && other.func_177230_c() == Blocks.field_180399_cE)
            {
                return false;
            }
            if(state.func_177230_c() == Blocks.field_180399_cE && other.func_177230_c() == Blocks.field_226907_mc_)
            {
                return false;
            }
            return state.isStickyBlock() || other.isStickyBlock();
        }
    }

    default boolean isStickyBlock(BlockState state) {
        return (BigExtras.CONFIG.blocksModule.Slimier && state.func_177230_c() == ModBlocks.SLIMIER.get()) || (state.func_177230_c() == Blocks.field_180399_cE) || (state.func_177230_c() == Blocks.field_226907_mc_);
    }
}
