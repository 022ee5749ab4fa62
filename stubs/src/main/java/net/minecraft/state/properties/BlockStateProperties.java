// Stand-in for Minecraft's class: the properties the mod and the stand-in's blocks use.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208174_a = BooleanProperty.create("attached");
    public static final BooleanProperty field_208190_q = BooleanProperty.create("lit");
    public static final BooleanProperty field_208194_u = BooleanProperty.create("powered");
    public static final BooleanProperty field_208198_y = BooleanProperty.create("waterlogged");
    public static final BooleanProperty field_222516_y = BooleanProperty.create("signal_fire");
    public static final BooleanProperty OPEN = BooleanProperty.create("open");
    public static final BooleanProperty UP = BooleanProperty.create("up");
    public static final BooleanProperty NORTH = BooleanProperty.create("north");
    public static final BooleanProperty EAST = BooleanProperty.create("east");
    public static final BooleanProperty SOUTH = BooleanProperty.create("south");
    public static final BooleanProperty WEST = BooleanProperty.create("west");
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.values());
    /**
     * The stub lists these north, south, west, east, while Minecraft's horizontal facing lists
     * north, east, south, west, so anything that walks or cycles the values sees another order.
     */
    public static final DirectionProperty field_208157_J = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<RailShape> RAIL_SHAPE = EnumProperty.create("shape", RailShape.class);
    public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.create("type", SlabType.class);
}
