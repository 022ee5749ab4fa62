// Stand-in for Minecraft's class.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177967_a(Direction direction, int n) {
        return new BlockPos(x + direction.func_82601_c() * n, y + direction.getStepY() * n, z + direction.func_82599_e() * n);
    }

    public BlockPos func_177972_a(Direction direction) { return func_177967_a(direction, 1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(Direction.DOWN, n); }
    public BlockPos func_177977_b() { return func_177972_a(Direction.DOWN); }
    public BlockPos above() { return func_177972_a(Direction.UP); }
    public BlockPos func_177978_c() { return func_177972_a(Direction.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(Direction.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(Direction.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(Direction.EAST); }

    /** True when the squared distance between the two positions is under distance squared. */
    public boolean func_218141_a(BlockPos other, double distance) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /**
     * Always returns a new copy in this stub, unlike Minecraft, where a position that is already
     * immutable returns itself.
     */
    public BlockPos immutable() { return new BlockPos(x, y, z); }

    @Override public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class Mutable extends BlockPos {
        public Mutable() { super(0, 0, 0); }

        public Mutable func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
