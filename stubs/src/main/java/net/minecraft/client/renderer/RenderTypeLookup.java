// Stand-in for Forge's client render layer lookup: keeps each block's layer.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    @Nullable public static RenderType getRenderLayer(Block block) { return LAYERS.get(block); }
}
