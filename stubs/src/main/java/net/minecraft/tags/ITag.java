// Stand-in for Minecraft's class.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T value);

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }

    /** The ids a tag file lists, merged over every file of the same tag. */
    class Builder {
        private final List<ResourceLocation> entries = new ArrayList<>();

        public Builder addElement(ResourceLocation id) {
            entries.add(id);
            return this;
        }

        public Builder addFromJson(JsonObject json) {
            if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
            for (JsonElement value : json.getAsJsonArray("values")) addElement(new ResourceLocation(value.getAsString()));
            return this;
        }

        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            entries.forEach(id -> values.add(id.toString()));
            json.add("values", values);
            return json;
        }

        /** The tag of the entries the lookup knows. */
        public <T> ITag<T> build(Function<ResourceLocation, Optional<T>> lookup) {
            Set<T> values = new LinkedHashSet<>();
            entries.forEach(id -> lookup.apply(id).ifPresent(values::add));
            return values::contains;
        }
    }
}
