// Stand-in for Minecraft's class: named block tags answer from the tags loaded from data.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlockTags {
    private static final Map<ResourceLocation, ITag<Block>> LOADED = new HashMap<>();

    public static final ITag.INamedTag<Block> WALLS = createOptional(new ResourceLocation("walls"));
    public static final ITag.INamedTag<Block> field_232882_ax_ = createOptional(new ResourceLocation("campfires"));

    public static ITag.INamedTag<Block> createOptional(ResourceLocation id) {
        return new ITag.INamedTag<Block>() {
            @Override public ResourceLocation func_230234_a_() { return id; }

            @Override public boolean func_230235_a_(Block block) {
                ITag<Block> loaded = LOADED.get(id);
                return loaded != null && loaded.func_230235_a_(block);
            }
        };
    }

    /** The block tags of the data just loaded. */
    public static void setLoaded(Map<ResourceLocation, ITag<Block>> tags) {
        LOADED.clear();
        LOADED.putAll(tags);
    }
}
