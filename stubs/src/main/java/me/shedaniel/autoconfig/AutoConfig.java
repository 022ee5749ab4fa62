// Stand-in for Cloth Config's class: loads a config once and saves it back, so a missing file is written with the defaults;
// one that can't be read is logged and the defaults are used.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigSerializer<T> serializer = factory.create(configClass.getAnnotation(Config.class), configClass);
        T config = serializer.createDefault();
        try {
            config = serializer.deserialize();
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            System.err.println("Failed to load config " + configClass.getName() + ", using the defaults: " + e.getCause());
        }
        T loaded = config;
        return () -> loaded;
    }
}
