// Stand-in for Minecraft's class: keeps the advancement data it is given.
package net.minecraft.advancements;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, JsonElement> advancements = new LinkedHashMap<>();

    /** The reload listener's apply: the advancement files read from data, by id. */
    public void func_212853_a_(Map<ResourceLocation, JsonElement> map) {
        advancements.clear();
        advancements.putAll(map);
    }

    public Set<ResourceLocation> getIds() { return Collections.unmodifiableSet(advancements.keySet()); }
}
