// Stand-in for Cloth Config's class: reads and writes config/<name>.json5 under the game directory with Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Config definition;
    private final Class<T> configClass;
    private final Jankson jankson = Jankson.builder().build();

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

    /**
     * The path is resolved against the working directory here, whereas Cloth Config resolves it
     * against the mod loader's config folder.
     */
    public Path getConfigPath() { return Paths.get("config", definition.name() + ".json5"); }

    @Override public void serialize(T config) throws SerializationException {
        try {
            Files.createDirectories(getConfigPath().getParent());
            JsonObject json = (JsonObject) jankson.toJson(config);
            addComments(json, configClass);
            Files.write(getConfigPath(), json.toJson(true, true).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    /** Jankson writes only its own @Comment; the config's comments are the shadowed copy's. */
    private static void addComments(JsonObject json, Class<?> type) {
        for (Field field : type.getFields()) {
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) json.setComment(field.getName(), comment.value());
            if (json.get(field.getName()) instanceof JsonObject) addComments((JsonObject) json.get(field.getName()), field.getType());
        }
    }

    @Override public T deserialize() throws SerializationException {
        if (!Files.exists(getConfigPath())) return createDefault();
        try {
            JsonObject json = jankson.load(getConfigPath().toFile());
            return jankson.fromJson(json, configClass);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
