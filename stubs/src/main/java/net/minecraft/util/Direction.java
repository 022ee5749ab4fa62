// Stand-in for Minecraft's class.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, "down", 0, -1, 0), UP(1, -1, "up", 0, 1, 0), NORTH(2, 2, "north", 0, 0, -1),
    SOUTH(3, 0, "south", 0, 0, 1), WEST(4, 1, "west", -1, 0, 0), EAST(5, 3, "east", 1, 0, 0);

    private final int data3d;
    private final int data2d;
    private final String name;
    private final int stepX, stepY, stepZ;

    Direction(int data3d, int data2d, String name, int stepX, int stepY, int stepZ) {
        this.data3d = data3d;
        this.data2d = data2d;
        this.name = name;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int func_176745_a() { return data3d; }
    public int func_176736_b() { return data2d; }
    public String func_176742_j() { return name; }
    public int func_82601_c() { return stepX; }
    public int getStepY() { return stepY; }
    public int func_82599_e() { return stepZ; }
    public Axis func_176740_k() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }
    public float func_185119_l() { return (data2d & 3) * 90; }

    public Direction func_176734_d() {
        return values()[data3d ^ 1];
    }

    /** Clockwise seen from above: north, east, south, west. */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public static Direction func_176731_b(int data2d) {
        for (Direction d : values()) if (d.data2d == Math.abs(data2d % 4)) return d;
        throw new IllegalArgumentException();
    }

    /** The horizontal direction an entity with this yaw faces. */
    public static Direction fromYRot(double yRot) {
        return func_176731_b((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }

    public enum Axis {
        X, Y, Z;
        public boolean func_176722_c() { return this != Y; }
    }
}
