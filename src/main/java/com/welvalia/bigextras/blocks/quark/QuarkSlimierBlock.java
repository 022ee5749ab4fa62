package com.welvalia.bigextras.blocks.quark;

import com.welvalia.bigextras.blocks.SlimierBlock;

/**
 * The Slimier block ModBlocks builds when the mod quark is loaded. No Quark API is available, so it
 * behaves as SlimierBlock does.
 */
public class QuarkSlimierBlock extends SlimierBlock {
    public QuarkSlimierBlock(Properties properties) {
        super(properties);
    }
}
