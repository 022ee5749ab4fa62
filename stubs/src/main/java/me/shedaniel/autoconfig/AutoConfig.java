// Stand-in for Cloth Config's class: loads a config once and saves it back, so a missing file is written with the defaults.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigSerializer<T> serializer = factory.create(configClass.getAnnotation(Config.class), configClass);
        try {
            T config = serializer.deserialize();
            serializer.serialize(config);
            return () -> config;
        } catch (ConfigSerializer.SerializationException e) {
            throw new IllegalStateException("Cannot load config " + configClass.getName(), e);
        }
    }
}
