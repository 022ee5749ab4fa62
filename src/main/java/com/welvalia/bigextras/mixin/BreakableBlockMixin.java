/*
 * Makes BreakableBlock and every subclass implement IStickyBlock, adding no members of its own
 * here.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.interfaces.IStickyBlock;

import net.minecraft.block.BreakableBlock;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BreakableBlock.class)
public abstract class BreakableBlockMixin implements IStickyBlock {
}
