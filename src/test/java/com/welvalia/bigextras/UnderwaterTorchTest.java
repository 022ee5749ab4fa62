/*
 * Checks the underwater torch item and its floor and wall blocks: where placement puts them,
 * waterlogging and fluid, what happens when the supporting block goes, and the wall torch's
 * rotation, mirroring and flame particles. place gives the player a fresh torch stack and uses it
 * on one face of the clicked block, as a right click does. Each test builds its own world. The
 * particle test uses a ClientWorld subclass that records positions instead of spawning particles.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.blocks.UnderwaterTorchBlock;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class UnderwaterTorchTest {
    private static final BlockPos STONE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    private static ActionResultType place(ServerPlayerEntity player, BlockPos clicked, Direction face) {
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(ModBlocks.UNDERWATER_TORCH.get()));
        return player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, clicked, face));
    }

    @Test
    void itemPlacesFloorAndWallTorchesUnderWaterAndTheWallOneGoesWithItsWall() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_180501_a(STONE, Blocks.STONE.func_176223_P(), 3);
        // Water sits above and to the east of the stone, so both placements below land in water.
        world.func_180501_a(STONE.above(), Blocks.WATER.func_176223_P(), 3);
        world.func_180501_a(STONE.func_177974_f(), Blocks.WATER.func_176223_P(), 3);
        // Clicking the top face puts a floor torch above the stone. Clicking the east face puts a
        // wall torch east of it, facing east.
        place(player, STONE, Direction.UP);
        place(player, STONE, Direction.EAST);
        BlockState floor = world.func_180495_p(STONE.above());
        BlockState wall = world.func_180495_p(STONE.func_177974_f());
        assertSame(ModBlocks.UNDERWATER_TORCH.get(), floor.func_177230_c());
        assertSame(ModBlocks.UNDERWATER_WALLTORCH.get(), wall.func_177230_c());
        assertEquals(Direction.EAST, wall.func_177229_b(HorizontalFaceBlock.field_185512_D));
        assertTrue(floor.func_177229_b(UnderwaterTorchBlock.WATERLOGGED) && wall.func_177229_b(UnderwaterTorchBlock.WATERLOGGED));
        // The wall torch's position must still report the fluid field_204546_a.
        assertSame(Fluids.field_204546_a, world.func_204610_c(STONE.func_177974_f()).func_206886_c());

        // A block set beside the waterlogged wall torch must schedule a fluid tick at the torch's
        // position.
        world.func_180501_a(STONE.func_177974_f().func_177978_c(), Blocks.STONE.func_176223_P(), 3);
        assertTrue(world.func_205219_F_().hasScheduledTick(STONE.func_177974_f(), Fluids.field_204546_a));

        // Removing the stone leaves both torches without support. Both positions turn to air and
        // two items drop, each of them the torch item, including the one from the wall torch.
        world.func_180501_a(STONE, Blocks.field_150350_a.func_176223_P(), 3);
        assertTrue(world.func_180495_p(STONE.func_177974_f()).isAir());
        assertTrue(world.func_180495_p(STONE.above()).isAir());
        assertEquals(2, world.getEntities().size());
        for (Object drop : world.getEntities()) {
            assertSame(ModBlocks.UNDERWATER_TORCH.get().func_199767_j(), ((ItemEntity) drop).func_92059_d().func_77973_b());
        }
    }

    @Test
    void placementNeedsSupportAndIsDryOutOfWater() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        // A rail offers no wall for an east-face click, so the item fails and the wall torch's
        // placement state is null.
        world.func_180501_a(STONE, Blocks.RAIL.func_176223_P(), 3);
        assertEquals(ActionResultType.FAIL, place(player, STONE, Direction.EAST));
        assertNull(ModBlocks.UNDERWATER_WALLTORCH.get().func_196258_a(new BlockItemUseContext(TestMod.useOn(player, STONE, Direction.EAST))));
        world.func_180501_a(STONE, Blocks.STONE.func_176223_P(), 3);
        // Out of water, the north wall torch is placed without waterlogging, and its position
        // reports the fluid field_204541_a.
        place(player, STONE, Direction.NORTH);
        BlockState wall = world.func_180495_p(STONE.func_177978_c());
        assertEquals(Direction.NORTH, wall.func_177229_b(HorizontalFaceBlock.field_185512_D));
        assertFalse(wall.func_177229_b(UnderwaterTorchBlock.WATERLOGGED));
        assertSame(Fluids.field_204541_a, world.func_204610_c(STONE.func_177978_c()).func_206886_c());
    }

    @Test
    void wallTorchTurnsMirrorsAndShowsItsFlameAgainstTheWall() {
        BlockState north = ModBlocks.UNDERWATER_WALLTORCH.get().func_176223_P();
        // The default wall state, taken here as facing north, turns east when rotated clockwise
        // and south when mirrored LEFT_RIGHT.
        assertEquals(Direction.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalFaceBlock.field_185512_D));
        assertEquals(Direction.SOUTH, north.func_177230_c().func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(HorizontalFaceBlock.field_185512_D));
        List<double[]> particles = new ArrayList<>();
        // The override records each particle's position instead of spawning it.
        ClientWorld world = new ClientWorld(Minecraft.func_71410_x()) {
            @Override public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
                particles.add(new double[] { x, y, z });
            }
        };
        north.func_177230_c().func_180655_c(north, world, new BlockPos(0, 64, 0), new Random());
        // Both particles sit at the same point: x is the centre 0.5, y is 64.92, and z is 0.77,
        // which is 0.27 south of the centre, toward the wall behind a north-facing torch.
        assertEquals(2, particles.size());
        for (double[] at : particles) {
            assertEquals(0.5, at[0], 1e-9);
            assertEquals(64.92, at[1], 1e-9);
            assertEquals(0.77, at[2], 1e-9);
        }
    }
}
