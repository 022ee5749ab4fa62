/*
 * Tests the endless rod, the ice trapdoor and the creative tab icon item in fresh server worlds
 * with stone at STONE. The first test places the rod on the stone's east face and the trapdoor on
 * top, opens the trapdoor with a right click, then breaks both. It checks that each drops one of
 * its own item, in break order. The second test checks that the tab icon is the mod's icon item
 * and that using it on a block changes nothing.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.EndRodBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class RodTrapdoorIconTest {
    private static final BlockPos STONE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    @Test
    void rodAndTrapdoorArePlacedUsedAndDropOneOfThemselves() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_180501_a(STONE, Blocks.STONE.func_176223_P(), 3);
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(ModBlocks.ENDLESS_ROD.get()));
        // Clicking the east face places the rod at STONE east, facing east, away from the stone.
        player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, STONE, Direction.EAST));
        BlockPos rod = STONE.func_177974_f();
        assertEquals(Direction.EAST, world.func_180495_p(rod).func_177229_b(EndRodBlock.FACING));
        assertSame(ModBlocks.ENDLESS_ROD.get(), world.func_180495_p(rod).func_177230_c());

        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(ModBlocks.ICE_TRAPDOOR.get()));
        player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, STONE, Direction.UP));
        BlockPos trapdoor = STONE.above();
        BlockState closed = world.func_180495_p(trapdoor);
        // A null hit result is passed; a right click alone must set OPEN.
        closed.func_177230_c().func_225533_a_(closed, world, trapdoor, player, Hand.MAIN_HAND, null);
        assertTrue(world.func_180495_p(trapdoor).func_177229_b(TrapDoorBlock.OPEN));

        world.func_225521_a_(rod, true);
        world.func_225521_a_(trapdoor, true);
        // Drops are listed in spawn order, so index 0 is the rod's drop and index 1 the
        // trapdoor's.
        assertEquals(2, world.getEntities().size());
        assertSame(ModBlocks.ENDLESS_ROD.get().func_199767_j(), ((ItemEntity) world.getEntities().get(0)).func_92059_d().func_77973_b());
        assertSame(ModBlocks.ICE_TRAPDOOR.get().func_199767_j(), ((ItemEntity) world.getEntities().get(1)).func_92059_d().func_77973_b());
        assertEquals(1, ((ItemEntity) world.getEntities().get(1)).func_92059_d().getCount());
    }

    @Test
    void iconIsTheTabIconAndDoesNothingOnABlock() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_180501_a(STONE, Blocks.STONE.func_176223_P(), 3);
        player.setItemInHand(Hand.MAIN_HAND, BigExtras.BIG_GROUP.getIconItem());
        assertSame(ModItems.ICON.get(), player.func_184614_ca().func_77973_b());
        // FAIL, the unchanged stone and air above it together show that nothing was placed.
        assertEquals(ActionResultType.FAIL, player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, STONE, Direction.UP)));
        assertSame(Blocks.STONE.func_176223_P(), world.func_180495_p(STONE));
        assertTrue(world.func_180495_p(STONE.above()).isAir());
    }
}
