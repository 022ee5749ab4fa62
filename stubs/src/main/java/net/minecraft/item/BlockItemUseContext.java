// Stand-in for Minecraft's class: the block goes into the clicked block when that can be replaced, else beside it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos relativePos;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.getHitResult());
        BlockPos clicked = getHitResult().func_216350_a();
        this.relativePos = replaceable(func_195991_k().func_180495_p(clicked)) ? clicked : clicked.func_177972_a(func_196000_l());
    }

    private static boolean replaceable(BlockState state) {
        return state.isAir() || state.func_177230_c() instanceof FlowingFluidBlock;
    }

    @Override public BlockPos func_195995_a() { return relativePos; }

    public boolean canPlace() { return replaceable(func_195991_k().func_180495_p(relativePos)); }

    /** Towards the clicked block first, then the other directions in their usual order. */
    public Direction[] func_196009_e() {
        List<Direction> directions = new ArrayList<>(Arrays.asList(Direction.values()));
        Direction towardsClicked = func_196000_l().func_176734_d();
        directions.remove(towardsClicked);
        directions.add(0, towardsClicked);
        return directions.toArray(new Direction[0]);
    }
}
