/*
 * Extends block tag data generation: after vanilla BlockTagsProvider.addTags finishes, more
 * entries are appended according to config flags. Extending TagsProvider<Block> lets the mixin
 * call func_240522_a_ on the target as if it were inherited; the constructor is there only to
 * satisfy the superclass.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModTags;

import net.minecraft.block.Block;
import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.TagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.registry.Registry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockTagsProvider.class)
public abstract class BlockTagsProviderMixin extends TagsProvider<Block> {

    protected BlockTagsProviderMixin(DataGenerator dataGenerator, Registry<Block> registry) {
        super(dataGenerator, registry);
    }

    @Inject(at = @At("TAIL"), method = "addTags")
    public void addModTags(CallbackInfo info) {
        if (BigExtras.CONFIG.blocksModule.UnderwaterCampfire) {
            // UNDERWATER_CAMPFIRE joins the vanilla tag BlockTags.field_232882_ax_ only while
            // UnderwaterCampfire is on.
            this.func_240522_a_(BlockTags.field_232882_ax_).func_240532_a_(ModBlocks.UNDERWATER_CAMPFIRE.get());
        }
        if (BigExtras.CONFIG.blocksModule.BlackAndWhiteSand) {
            // Both sandstone walls are added to ModTags.SAND_TAG, the tag WallBlockMixin checks
            // when deciding wall connections.
            this.func_240522_a_(ModTags.SAND_TAG).func_240534_a_(ModBlocks.WHITE_SANDSTONE_WALL.get(), ModBlocks.BLACK_SANDSTONE_WALL.get());
        }
    }
}
