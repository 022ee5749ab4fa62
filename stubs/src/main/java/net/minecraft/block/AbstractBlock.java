// Stand-in for Minecraft's class.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final boolean hasCollision;

    protected AbstractBlock(Properties properties) {
        this.hasCollision = properties.hasCollision;
    }

    public static class Properties {
        private boolean hasCollision = true;

        public static Properties of() { return new Properties(); }

        /**
         * Copies only the collision flag; the game's copy takes every property of the block.
         */
        public static Properties func_200950_a(AbstractBlock block) {
            Properties properties = new Properties();
            properties.hasCollision = block.hasCollision;
            return properties;
        }

        public Properties noCollission() {
            hasCollision = false;
            return this;
        }
    }
}
