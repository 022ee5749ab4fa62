// Stand-in for Cloth Config's class: only the base type of a config made of categories.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;

public class PartitioningSerializer {
    public abstract static class GlobalData implements ConfigData {
    }
}
