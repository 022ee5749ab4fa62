// Stand-in for Minecraft's class.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T value);

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }

    /** The ids a tag file lists, merged over every file of the same tag, each with whether it is required. */
    class Builder {
        private final Map<ResourceLocation, Boolean> entries = new LinkedHashMap<>();

        public Builder addElement(ResourceLocation id) {
            return addElement(id, true);
        }

        private Builder addElement(ResourceLocation id, boolean required) {
            entries.merge(id, required, Boolean::logicalOr);
            return this;
        }

        /** An entry is an id, required, or {"id": ..., "required": false}. */
        public Builder addFromJson(JsonObject json) {
            if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
            for (JsonElement value : json.getAsJsonArray("values")) {
                if (value.isJsonObject()) {
                    JsonObject entry = value.getAsJsonObject();
                    addElement(new ResourceLocation(entry.get("id").getAsString()), !entry.has("required") || entry.get("required").getAsBoolean());
                } else {
                    addElement(new ResourceLocation(value.getAsString()));
                }
            }
            return this;
        }

        /** Only the data generator writes tags, and it adds required entries alone. */
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            entries.keySet().forEach(id -> values.add(id.toString()));
            json.add("values", values);
            return json;
        }

        /** The tag of the entries the lookup knows; none when it lacks a required one. */
        public <T> Optional<ITag<T>> build(Function<ResourceLocation, Optional<T>> lookup) {
            Set<T> values = new LinkedHashSet<>();
            for (Map.Entry<ResourceLocation, Boolean> entry : entries.entrySet()) {
                Optional<T> value = lookup.apply(entry.getKey());
                if (value.isPresent()) values.add(value.get());
                else if (entry.getValue()) return Optional.empty();
            }
            return Optional.of(values::contains);
        }
    }
}
