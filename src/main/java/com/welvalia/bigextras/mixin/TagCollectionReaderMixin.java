/*
 * Filters tag builders before TagCollectionReader.prepare reads them: entries whose
 * func_110624_b() is "bigextras" are kept only if Registration.TAGS contains them, and every other
 * namespace passes through unchanged. A new HashMap is returned in place of the first Map
 * parameter, so the caller's map is never modified.
 */
package com.welvalia.bigextras.mixin;

import com.google.common.collect.Maps;
import com.welvalia.bigextras.init.Registration;

import java.util.Map;

import net.minecraft.tags.ITag;
import net.minecraft.tags.TagCollectionReader;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(TagCollectionReader.class)
public class TagCollectionReaderMixin {

    @ModifyVariable(at = @At("HEAD"), method = "prepare", ordinal = 0)
    private Map<ResourceLocation, ITag.Builder> tagMapClearing(Map<ResourceLocation, ITag.Builder> map) {
        Map<ResourceLocation, ITag.Builder> modMap = Maps.newHashMap();
        for (ResourceLocation resource : map.keySet()) {
            if (resource.func_110624_b().equals("bigextras") && !Registration.TAGS.contains(resource)) {
                continue;
            }
            modMap.put(resource, map.get(resource));
        }
        return modMap;
    }

}
