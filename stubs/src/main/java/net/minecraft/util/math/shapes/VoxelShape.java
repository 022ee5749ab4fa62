// Stand-in for Minecraft's class: one box in block units, or nothing.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;

public final class VoxelShape {
    final double minX, minY, minZ, maxX, maxY, maxZ;
    final boolean empty;

    VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        this.empty = minX >= maxX || minY >= maxY || minZ >= maxZ;
    }

    public boolean isEmpty() { return empty; }

    /** True when the shape covers the whole square of that face of the block. */
    public boolean isFaceFull(Direction face) {
        if (empty) return false;
        switch (face.func_176740_k()) {
            case X: return minY <= 0 && maxY >= 1 && minZ <= 0 && maxZ >= 1 && (face == Direction.EAST ? maxX >= 1 : minX <= 0);
            case Y: return minX <= 0 && maxX >= 1 && minZ <= 0 && maxZ >= 1 && (face == Direction.UP ? maxY >= 1 : minY <= 0);
            default: return minX <= 0 && maxX >= 1 && minY <= 0 && maxY >= 1 && (face == Direction.SOUTH ? maxZ >= 1 : minZ <= 0);
        }
    }

    /**
     * Shapes with the same bounds are equal here, and so are all empty shapes, while Minecraft's
     * shapes keep Object's equals, so two shapes built apart are unequal.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof VoxelShape)) return false;
        VoxelShape s = (VoxelShape) o;
        return empty ? s.empty : !s.empty && minX == s.minX && minY == s.minY && minZ == s.minZ && maxX == s.maxX && maxY == s.maxY && maxZ == s.maxZ;
    }
    @Override public int hashCode() { return empty ? 0 : java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ); }
}
