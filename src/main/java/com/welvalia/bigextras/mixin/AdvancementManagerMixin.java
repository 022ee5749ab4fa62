/*
 * Filters advancement JSON before AdvancementManager.apply reads it: entries whose func_110624_b()
 * is "bigextras" are dropped unless Registration.ADVANCEMENTS contains them, and entries from all
 * other namespaces are copied unchanged. A new HashMap is built and returned in place of the first
 * Map parameter, so the map passed in is never modified.
 */
package com.welvalia.bigextras.mixin;

import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.welvalia.bigextras.init.Registration;

import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(AdvancementManager.class)
public class AdvancementManagerMixin {

    @ModifyVariable(at = @At("HEAD"), method = "apply", ordinal = 0)
    private Map<ResourceLocation, JsonElement> advancementMapClearing(Map<ResourceLocation, JsonElement> map) {
        Map<ResourceLocation, JsonElement> modMap = Maps.newHashMap();
        for (ResourceLocation resource : map.keySet()) {
            if (resource.func_110624_b().equals("bigextras") && !Registration.ADVANCEMENTS.contains(resource)) {
                continue;
            }
            modMap.put(resource, map.get(resource));
        }
        return modMap;
    }

}
