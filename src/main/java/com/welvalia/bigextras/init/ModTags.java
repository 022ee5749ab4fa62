/*
 * Creates the sand block tag when BlackAndWhiteSand is on and records its id in Registration.TAGS;
 * otherwise SAND_TAG stays null.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.BigExtras;

import net.minecraft.block.Block;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;

public class ModTags {
	public static ITag.INamedTag<Block> SAND_TAG = register("sand_tag", BigExtras.CONFIG.blocksModule.BlackAndWhiteSand);
	
	public static void register() {}

	@SuppressWarnings("unchecked")
	private static <T extends ITag.INamedTag<?>> T register(String name, boolean isActive) {
		if (!isActive )
			return null;
		ResourceLocation id = BigExtras.GetID(name);
		Registration.TAGS.add(id);
        // The unchecked cast lets T be inferred from the type of the field that receives the
        // result.
        return (T) BlockTags.createOptional(id);
	}
	
}
