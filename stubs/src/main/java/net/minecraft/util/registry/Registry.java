// Stand-in for Minecraft's class: the block registry, answered from the registry names Forge gives.
package net.minecraft.util.registry;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Registry<T extends IForgeRegistryEntry<T>> {
    public static final Registry<Block> field_212618_g = new Registry<>();

    public ResourceLocation func_177774_c(T value) { return value.getRegistryName(); }
}
