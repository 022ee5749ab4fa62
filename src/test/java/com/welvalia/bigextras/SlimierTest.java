/*
 * Checks how the slimier block treats falling and walking entities, how it sticks to other blocks
 * and which class backs it when Quark is present. Each test builds its own ServerWorld and takes
 * the block from ModBlocks.SLIMIER, so entities from one test never reach another. TestMod.start
 * must run first in @BeforeAll, and it does its work only once per JVM. The Quark case instead
 * starts OwnJvmProbe in a separate JVM and reads its printed lines.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.blocks.quark.QuarkSlimierBlock;
import com.welvalia.bigextras.init.ModBlocks;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class SlimierTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    @Test
    void entitiesBounceOffItWithoutFallDamage() {
        ServerWorld world = new ServerWorld();
        Block slimier = ModBlocks.SLIMIER.get();
        world.func_180501_a(POS, slimier.func_176223_P(), 3);
        MobEntity mob = new MobEntity(EntityType.ZOMBIE, world);
        ItemEntity item = new ItemEntity(world, 0, 70, 0, new ItemStack(Items.BEEF));
        // The mob and the dropped item go through the same falling and landing calls from the same
        // velocity (0.1, -0.5, 0.2), so their results can be compared.
        for (net.minecraft.entity.Entity entity : new net.minecraft.entity.Entity[] { mob, item }) {
            entity.func_213293_j(0.1, -0.5, 0.2);
            slimier.func_180658_a(world, POS, entity, 10.0F);
            slimier.func_176216_a(world, entity);
        }
        // The mob's downward 0.5 comes back as 0.5 upward, while the item's comes back as 0.4,
        // four fifths of it. The mob's x stays 0.1 and its health stays 20, so the fall of 10 did
        // no damage.
        assertEquals(0.5, mob.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(0.4, item.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(0.1, mob.func_213322_ci().field_72450_a, 1e-9);
        assertEquals(20.0F, mob.getHealth());
        // Null is passed as the drops call's second argument, and the block must then drop exactly
        // one stack, of its own item.
        assertEquals(1, slimier.func_220076_a(slimier.func_176223_P(), null).size());
        assertEquals(slimier.func_199767_j(), slimier.func_220076_a(slimier.func_176223_P(), null).get(0).func_77973_b());
    }

    @Test
    void sneakingEntityGetsTheDefaultLandingAndWalkingScalesHorizontalSpeed() {
        ServerWorld world = new ServerWorld();
        Block slimier = ModBlocks.SLIMIER.get();
        MobEntity sneaking = new MobEntity(EntityType.ZOMBIE, world);
        // A sneaking entity lands as on an ordinary block: the fall of 10 costs 7 health (20 to
        // 13), and the vertical speed ends at 0 with no bounce.
        sneaking.setShiftKeyDown(true);
        sneaking.func_213293_j(0.1, -0.5, 0.2);
        slimier.func_180658_a(world, POS, sneaking, 10.0F);
        slimier.func_176216_a(world, sneaking);
        assertEquals(13.0F, sneaking.getHealth());
        assertEquals(0.0, sneaking.func_213322_ci().field_72448_b, 1e-9);

        MobEntity walking = new MobEntity(EntityType.ZOMBIE, world);
        walking.func_213293_j(1.0, 0.05, -1.0);
        // With a vertical speed of 0.05, x and z are scaled to 0.41 and -0.41, a factor equal to
        // 0.4 + 0.2 × 0.05. With a vertical speed of 0.5 below, x stays at 1.0.
        slimier.func_176199_a(world, POS, walking);
        assertEquals(0.41, walking.func_213322_ci().field_72450_a, 1e-9);
        assertEquals(-0.41, walking.func_213322_ci().field_72449_c, 1e-9);
        walking.func_213293_j(1.0, 0.5, 1.0);
        slimier.func_176199_a(world, POS, walking);
        assertEquals(1.0, walking.func_213322_ci().field_72450_a);
    }

    @Test
    void slimierSticksToNeitherSlimeNorHoney() {
        BlockState slimier = ModBlocks.SLIMIER.get().func_176223_P();
        BlockState slime = Blocks.field_180399_cE.func_176223_P();
        BlockState honey = Blocks.field_226907_mc_.func_176223_P();
        BlockState stone = Blocks.STONE.func_176223_P();
        assertTrue(slimier.isStickyBlock() && slime.isStickyBlock() && honey.isStickyBlock());
        assertFalse(stone.isStickyBlock());
        // Each pair is checked both ways, so two different sticky blocks must refuse to stick in
        // either direction.
        BlockState[][] apart = { { slimier, slime }, { slimier, honey }, { slime, honey } };
        for (BlockState[] pair : apart) {
            assertFalse(pair[0].canStickTo(pair[1]));
            assertFalse(pair[1].canStickTo(pair[0]));
        }
        // Unlike those pairs, the slimier still sticks to another slimier and to stone, which is
        // not sticky itself.
        assertTrue(slimier.canStickTo(slimier));
        assertTrue(slimier.canStickTo(stone));
    }

    @Test
    void withQuarkLoadedTheSlimierIsTheQuarkVariant(@TempDir Path gameDir) throws Exception {
        // The null config means no file is written before the run, and "quark" is passed on to
        // OwnJvmProbe's main. Its output must name QuarkSlimierBlock, while the id stays
        // bigextras:slimier.
        List<String> output = TestMod.runInOwnJvm(gameDir, null, OwnJvmProbe.class, "quark");
        assertTrue(output.contains("slimier " + QuarkSlimierBlock.class.getName()));
        assertTrue(output.contains("block bigextras:slimier"));
    }
}
