/*
 * Tests the three invisible blocks, which differ in which entities their collision shape stops.
 * Each test builds a fresh server or client world for each block and works at POS. The tests check
 * waterlogging, fluid ticks, rails resting on the blocks, tooltips, spawning, render type, pathing
 * and drops, and the marker particle shown to a player holding one. TestMod.start runs once before
 * all tests.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.blocks.InviBlock;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.EntitySelectionContext;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

class InvisibleTest {
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    private static Block block(int i) {
        // A new array is built on each call; index 0 is INVISIBLE, 1 INVISIBLE_ENTITY and 2
        // INVISIBLE_NOTHING, and the expectations written as i == 2 and i > 0 depend on this
        // order.
        return new Block[] { ModBlocks.INVISIBLE.get(), ModBlocks.INVISIBLE_ENTITY.get(), ModBlocks.INVISIBLE_NOTHING.get() }[i];
    }

    private static boolean stops(BlockState state, ServerWorld world, Entity entity) {
        // True only when the collision shape this entity sees equals VoxelShapes.func_197868_b(),
        // compared by equals.
        return state.func_215685_b(world, POS, new EntitySelectionContext(entity)).equals(VoxelShapes.func_197868_b());
    }

    @Test
    void placedInWaterTheyHoldItAndStopWhomTheyShould() {
        for (int i = 0; i < 3; i++) {
            var world = new ServerWorld();
            var player = new ServerPlayerEntity(world);
            // Water goes in first, so the first use replaces it and keeps it as a waterlogged
            // state at POS. The stack holds 2 so that the second, downward use can still place a
            // dry block below.
            world.func_180501_a(POS, Blocks.WATER.func_176223_P(), 3);
            player.setItemInHand(Hand.MAIN_HAND, new ItemStack(block(i), 2));
            for (Direction face : new Direction[] { Direction.UP, Direction.DOWN }) {
                player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, POS, face));
            }
            BlockState wet = world.func_180495_p(POS), dry = world.func_180495_p(POS.func_177977_b());
            assertTrue(wet.func_177229_b(InviBlock.WATERLOGGED));
            assertSame(Fluids.field_204546_a, wet.getFluidState().func_206886_c());
            assertFalse(dry.func_177229_b(InviBlock.WATERLOGGED));
            assertTrue(dry.getFluidState().isEmpty());
            // The player is stopped only by index 2, a zombie by 1 and 2, and index 0 stops
            // neither, matching the tooltip lines.
            assertEquals(i == 2, stops(wet, world, player));
            assertEquals(i > 0, stops(wet, world, new MobEntity(EntityType.ZOMBIE, world)));
        }
    }

    @Test
    void wetOnesTickWaterOnNeighbourChangeDryOnesTakeItOnce() {
        var world = new ServerWorld();
        var ticks = world.func_205219_F_();
        var block = (InviBlock) block(0);
        var dry = block.func_176223_P();
        var w = Fluids.field_204546_a;
        // A dry block sits above a waterlogged one; setting them schedules no water tick at either
        // spot, as the next two asserts check.
        world.func_180501_a(POS.above(), dry, 3);
        world.func_180501_a(POS, dry.func_206870_a(InviBlock.WATERLOGGED, true), 3);
        assertFalse(ticks.hasScheduledTick(POS.above(), w));
        assertFalse(ticks.hasScheduledTick(POS, w));
        // The dry block accepts a water source once, and that change next to the wet block at POS
        // is what schedules a water tick there. A second call on the re-read state returns false.
        assertTrue(block.func_204509_a(world, POS.above(), dry, w.func_207204_a(false)));
        assertTrue(ticks.hasScheduledTick(POS, w));
        assertFalse(block.func_204509_a(world, POS.above(), world.func_180495_p(POS.above()), w.func_207204_a(false)));
    }

    @Test
    void railsStandOnEachWhereTheyWouldNotOnAir() {
        BlockState rail = Blocks.RAIL.func_176223_P();
        for (int i = 0; i < 3; i++) {
            var world = new ServerWorld();
            world.func_180501_a(POS.func_177977_b(), block(i).func_176223_P(), 3);
            // With an invisible block below, a rail may stand at POS but not one block east, where
            // there is only air.
            assertTrue(rail.func_196955_c(world, POS));
            assertFalse(rail.func_196955_c(world, POS.func_177974_f()));
            world.func_180501_a(POS, rail, 3);
            world.func_180501_a(POS.func_177974_f(), rail, 3);
            // Placing stone two blocks east updates neighbours: the rail over the invisible block
            // stays, and the one over air is removed.
            world.func_180501_a(POS.func_177967_a(Direction.EAST, 2), Blocks.STONE.func_176223_P(), 3);
            assertSame(rail, world.func_180495_p(POS));
            assertTrue(world.func_180495_p(POS.func_177974_f()).isAir());
        }
    }

    @Test
    void tooltipDropsSpawnsRenderAndPaths() {
        // The first line differs per block, in the same order as block(i); every block adds "Can
        // hold water." as the second line.
        String[] lines = { "Stops nothing.", "Stops mobs, lets players through.", "Stops every entity." };
        for (int i = 0; i < 3; i++) {
            Block block = block(i);
            var tooltip = new ArrayList<ITextComponent>();
            // A null world is passed, so the tooltip must be built without one.
            block.func_199767_j().func_77624_a(new ItemStack(block), null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
            assertEquals(List.of(lines[i], "Can hold water."), tooltip.stream().map(ITextComponent::getString).toList());
            var world = new ServerWorld();
            var state = block.func_176223_P();
            world.func_180501_a(POS, state, 3);
            assertFalse(state.canCreatureSpawn(world, POS, PlacementType.ON_GROUND, EntityType.ZOMBIE));
            assertSame(BlockRenderType.INVISIBLE, block.func_149645_b(state));
            assertFalse(block.func_196266_a(state, world, POS, PathType.LAND));
            world.func_225521_a_(POS, true);
            // Breaking with drops on must produce an item entity whose stack prints as "1 " plus
            // the block's item.
            assertEquals("1 " + block.func_199767_j(), ((ItemEntity) world.getEntities().get(0)).func_92059_d().toString());
        }
    }

    @Test
    void heldInEitherHandItsBlocksShowTheirMarker() {
        var mc = Minecraft.func_71410_x();
        // The client singleton gets this test's own world and player, so the held items and
        // particle manager it reads belong to this test.
        var world = mc.field_71441_e = new ClientWorld(mc);
        var player = mc.field_71439_g = new ClientPlayerEntity(world);
        world.func_180501_a(POS, block(1).func_176223_P(), 3);
        var particles = mc.field_71452_i.getParticles();
        // Cleared so that only particles from the two calls below are counted.
        particles.clear();
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(block(0)));
        world.func_184153_a(0, 1, 0, 1, new Random(), false, new BlockPos.Mutable());
        // Holding block 0 while block 1 stands at POS shows no marker; only a matching held block,
        // here in the off hand, does.
        assertTrue(particles.isEmpty());
        player.setItemInHand(Hand.OFF_HAND, new ItemStack(block(1)));
        world.func_184153_a(0, 1, 0, 1, new Random(), false, new BlockPos.Mutable());
        var marker = (SpriteTexturedParticle) particles.get(0);
        assertEquals(block(1).getRegistryName(), marker.getSprite().getName());
        // The marker's sprite is named after block 1's registry name and sits at y 1.5, half a
        // block above POS's y of 1.
        assertEquals(1.5, marker.getY());
    }
}
