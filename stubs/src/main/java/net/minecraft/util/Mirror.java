// Stand-in for Minecraft's class.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that turns a facing into its mirror image: LEFT_RIGHT swaps north and south, FRONT_BACK east and west. */
    public Rotation func_185800_a(Direction direction) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return direction.func_176740_k() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
