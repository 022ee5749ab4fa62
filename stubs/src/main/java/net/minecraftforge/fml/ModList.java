// Stand-in for Forge's class: the ids of the loaded mods, as the launcher was told them.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Set<String> loaded = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modid) { return loaded.contains(modid); }

    public void add(String modid) { loaded.add(modid); }
}
