// Stand-in for Minecraft's class: the stand-in generates no vanilla block tags of its own.
package net.minecraft.data;

import net.minecraft.block.Block;
import net.minecraft.util.registry.Registry;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator) { super(generator, Registry.field_212618_g); }

    @Override protected void func_200432_c() {
    }

    @Override protected String getFolder() { return "blocks"; }
}
