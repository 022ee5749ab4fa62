// Stand-in for Minecraft's class: a thrown splash water bottle dowses fire around the block it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PotionEntity extends ProjectileItemEntity {
    public PotionEntity(World world) { super(EntityType.POTION, world); }

    /** Dowses the block before the hit face, the hit block and the four blocks beside the first. */
    public void onHitBlock(BlockRayTraceResult hit) {
        Direction face = hit.func_216354_b();
        BlockPos pos = hit.func_216350_a().func_177972_a(face);
        func_184542_a(pos, face);
        func_184542_a(pos.func_177972_a(face.func_176734_d()), face);
        for (Direction side : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST }) func_184542_a(pos.func_177972_a(side), side);
    }

    /** The stand-in has no fire blocks or vanilla campfires to put out. */
    private void func_184542_a(BlockPos pos, Direction direction) {
    }
}
