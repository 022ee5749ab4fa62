// Stand-in for Minecraft's class.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RailShape;

public class RailBlock extends AbstractRailBlock {
    /**
     * Sets no default shape; Minecraft's rail defaults to north_south.
     */
    public RailBlock(Properties properties) { super(false, properties); }

    @Override public Property<RailShape> getShapeProperty() { return BlockStateProperties.RAIL_SHAPE; }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.RAIL_SHAPE);
    }
}
