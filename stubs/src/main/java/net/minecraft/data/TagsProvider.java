// Stand-in for Minecraft's class: collects the tags its subclass adds and writes each as data JSON.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class TagsProvider<T extends IForgeRegistryEntry<T>> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    protected final DataGenerator generator;
    protected final Registry<T> registry;
    private final Map<ResourceLocation, ITag.Builder> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, Registry<T> registry) {
        this.generator = generator;
        this.registry = registry;
    }

    protected abstract void func_200432_c();

    protected abstract String getFolder();

    public void run() throws IOException {
        builders.clear();
        func_200432_c();
        // Writes every tag as it stands; Minecraft first checks that each referenced tag exists
        // and throws if one is missing, and skips files whose hash is unchanged.
        for (Map.Entry<ResourceLocation, ITag.Builder> tag : builders.entrySet()) {
            ResourceLocation id = tag.getKey();
            Path path = generator.getOutputFolder().resolve("data/" + id.func_110624_b() + "/tags/" + getFolder() + "/" + id.getPath() + ".json");
            Files.createDirectories(path.getParent());
            Files.write(path, GSON.toJson(tag.getValue().serializeToJson()).getBytes(StandardCharsets.UTF_8));
        }
    }

    protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag) {
        return new Builder<>(builders.computeIfAbsent(tag.func_230234_a_(), id -> new ITag.Builder()), registry);
    }

    public static class Builder<T extends IForgeRegistryEntry<T>> {
        private final ITag.Builder builder;
        private final Registry<T> registry;

        private Builder(ITag.Builder builder, Registry<T> registry) {
            this.builder = builder;
            this.registry = registry;
        }

        public Builder<T> func_240532_a_(T value) {
            builder.addElement(registry.func_177774_c(value));
            return this;
        }

        @SafeVarargs
        public final Builder<T> func_240534_a_(T... values) {
            for (T value : values) func_240532_a_(value);
            return this;
        }
    }
}
