// Stand-in for Minecraft's class: loot tables are not read, so the context only carries the world.
package net.minecraft.loot;

import net.minecraft.world.World;

public class LootContext {
    public static class Builder {
        public Builder(World world) {
        }
    }
}
