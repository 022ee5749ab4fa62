// Stand-in for Minecraft's class: builds tags from the builders read from data.
package net.minecraft.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class TagCollectionReader<T> {
    private final Function<ResourceLocation, Optional<T>> idToValue;

    public TagCollectionReader(Function<ResourceLocation, Optional<T>> idToValue) { this.idToValue = idToValue; }

    public Map<ResourceLocation, ITag<T>> func_242224_a(Map<ResourceLocation, ITag.Builder> builders) {
        Map<ResourceLocation, ITag<T>> tags = new LinkedHashMap<>();
        builders.forEach((id, builder) -> tags.put(id, builder.build(idToValue)));
        return tags;
    }
}
