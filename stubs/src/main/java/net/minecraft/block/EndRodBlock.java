// Stand-in for Minecraft's class: an end rod faces the way of the clicked face.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class EndRodBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;

    public EndRodBlock(Properties properties) { super(properties); }

    /**
     * Always takes the clicked face; Minecraft turns it round when placed against an end rod
     * facing that way.
     */
    @Override public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P().func_206870_a(FACING, context.func_196000_l());
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
