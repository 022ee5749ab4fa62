// Stand-in for Minecraft's class.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
    private final Vector3d location;
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * The inside flag is dropped in this stub, while Minecraft keeps it and reports it back.
     */
    public BlockRayTraceResult(Vector3d location, Direction direction, BlockPos blockPos, boolean inside) {
        this.location = location;
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public Vector3d getLocation() { return location; }
    public BlockPos func_216350_a() { return blockPos; }
    public Direction func_216354_b() { return direction; }
}
