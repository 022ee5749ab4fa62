// Stand-in for Forge's class: entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) { this.name = name; }

    @Override public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("No registry name for " + value);
        if (entries.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate registration of " + key + " in " + name);
    }

    /**
     * An unknown key gives null here, unlike Forge, which gives the registry's default entry where
     * it has one.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
}
