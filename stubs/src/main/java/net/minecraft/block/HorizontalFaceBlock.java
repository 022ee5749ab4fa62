// Stand-in for Minecraft's class.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

public abstract class HorizontalFaceBlock extends Block {
    public static final DirectionProperty field_185512_D = BlockStateProperties.field_208157_J;

    protected HorizontalFaceBlock(Properties properties) { super(properties); }
}
