// Stand-in for Minecraft's class: keeps the model properties registered for each item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties {
    private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

    public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, getter);
    }

    /**
     * Only per-item entries; the game also checks global ones.
     */
    @Nullable public static IItemPropertyGetter getProperty(Item item, ResourceLocation name) {
        return PROPERTIES.getOrDefault(item, new HashMap<>()).get(name);
    }
}
