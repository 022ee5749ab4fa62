// Stand-in for Minecraft's class.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    private DirectionProperty(String name, Direction... values) { super(name, Direction.class, Arrays.asList(values)); }

    public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(name, values); }
}
