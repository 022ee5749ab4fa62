// Stand-in for Minecraft's class: builds tags from the builders read from data; a tag missing a required entry fails.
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
        builders.forEach((id, builder) -> {
            Optional<ITag<T>> tag = builder.build(idToValue);
            if (tag.isPresent()) tags.put(id, tag.get());
            else System.err.println("Couldn't load tag " + id + " as it is missing a required entry");
        });
        return tags;
    }
}
