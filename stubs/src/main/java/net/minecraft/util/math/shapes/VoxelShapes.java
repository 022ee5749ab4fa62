// Stand-in for Minecraft's class.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
    private static final VoxelShape BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);
    private static final VoxelShape EMPTY = new VoxelShape(0, 0, 0, 0, 0, 0);

    public static VoxelShape func_197868_b() { return BLOCK; }
    public static VoxelShape func_197880_a() { return EMPTY; }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Whether the function applied to the two shapes leaves any volume (AND: they overlap). */
    public static boolean func_197879_c(VoxelShape a, VoxelShape b, IBooleanFunction function) {
        VoxelShape overlap = new VoxelShape(Math.max(a.minX, b.minX), Math.max(a.minY, b.minY), Math.max(a.minZ, b.minZ),
                Math.min(a.maxX, b.maxX), Math.min(a.maxY, b.maxY), Math.min(a.maxZ, b.maxZ));
        // Whatever the function, this stub also needs the two boxes to overlap, while Minecraft
        // applies the function point by point, so OR also holds for shapes that are apart.
        return function.apply(!a.empty, !b.empty) && !overlap.empty;
    }
}
