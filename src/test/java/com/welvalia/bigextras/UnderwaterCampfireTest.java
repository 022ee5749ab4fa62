/*
 * Exercises the underwater campfire block and its block entity, with either the block or water set
 * at POS in a new ServerWorld. click plays a right click the way the game does: the block's use
 * first, and the item's use only when that returns PASS. The two-argument click uses a new player
 * each time and clicks the top face. state and be read the block state and block entity at POS,
 * and drops turns every entity in the world into the item it carries. The block field is filled in
 * @BeforeAll only after TestMod.start has run.
 */
package com.welvalia.bigextras;

import static com.welvalia.bigextras.blocks.UnderwaterCampfireBlock.*;
import static net.minecraft.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.welvalia.bigextras.blocks.blockentities.UnderwaterCampfireBlockEntity;
import com.welvalia.bigextras.init.ModBlocks;

import java.util.List;

import org.junit.jupiter.api.*;

import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class UnderwaterCampfireTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static Block block;

    @BeforeAll
    static void start() {
        TestMod.start();
        block = ModBlocks.UNDERWATER_CAMPFIRE.get();
    }

    @Test
    void placedInWaterCooksThenShovelDowsesAndFlintAndSteelLights() {
        var w = world(Blocks.WATER);
        // Clicking water places the campfire through the item's use, and it must come out
        // waterlogged, lit and facing south.
        click(w, new ItemStack(block));
        assertTrue(state(w).func_177229_b(WATERLOGGED) && state(w).func_177229_b(LIT) && state(w).func_177229_b(FACING) == Direction.SOUTH);
        ItemStack beef = new ItemStack(BEEF, 2), flint = new ItemStack(FLINT_AND_STEEL);
        // One of the two beef goes on the fire. It cooks on the 600th tick, not the 599th, and
        // then drops as cooked beef.
        click(w, beef);
        for (int i = 0; i < 599; i++) w.tick();
        assertEquals(List.of(), drops(w));
        w.tick();
        assertEquals(List.of(COOKED_BEEF), drops(w));

        // The second beef also goes on, which leaves the stack empty.
        click(w, beef);
        assertTrue(beef.func_190926_b());
        // A shovel used on the bottom face leaves the fire lit. On the top face it puts the fire
        // out, and the raw beef still on it drops beside the earlier cooked beef.
        click(new ServerPlayerEntity(w), new ItemStack(IRON_SHOVEL), Direction.DOWN);
        assertTrue(state(w).func_177229_b(LIT));
        click(w, new ItemStack(IRON_SHOVEL));
        assertFalse(state(w).func_177229_b(LIT));
        assertEquals(List.of(COOKED_BEEF, BEEF), drops(w));
        // Flint and steel lights the fire again and takes one point of damage.
        click(w, flint);
        assertTrue(state(w).func_177229_b(LIT));
        assertEquals(1, flint.getDamageValue());
    }

    @Test
    void holdsFourThatCoolWhenUnlitLoadAsSavedAndDropWhenBroken() {
        var w = world(block);
        var player = new ServerPlayerEntity(w);
        player.field_71075_bZ.field_75098_d = true;
        var beef = new ItemStack(BEEF);
        // The first four beef each go into a slot and return SUCCESS, while the fifth click
        // returns PASS. Being creative, the player's stack stays at 1.
        for (int i = 0; i < 5; i++) assertEquals(i < 4 ? ActionResultType.SUCCESS : ActionResultType.PASS, click(player, beef, Direction.UP));
        assertEquals(1, beef.getCount());
        for (int i = 0; i < 5; i++) w.tick();
        // Five lit ticks followed by one unlit tick leave each cooking time at 3, which fits the
        // unlit tick taking 2 off each 5.
        w.func_180501_a(POS, state(w).func_206870_a(LIT, false), 3);
        w.tick();
        var loaded = new UnderwaterCampfireBlockEntity();
        // The saved tag is loaded into a new block entity, and saving that again must give back
        // the same times and the 600-tick totals.
        loaded.func_230337_a_(state(w), be(w).func_189515_b(new CompoundNBT()));
        w.setBlockEntity(POS, loaded);
        var saved = loaded.func_189515_b(new CompoundNBT());
        assertArrayEquals(new int[] { 3, 3, 3, 3 }, saved.func_74759_k("CookingTimes"));
        assertArrayEquals(new int[] { 600, 600, 600, 600 }, saved.func_74759_k("CookingTotalTimes"));
        // Breaking the block with drops gives the campfire's item first, then the four beef.
        w.func_225521_a_(POS, true);
        assertEquals(List.of(block.func_199767_j(), BEEF, BEEF, BEEF, BEEF), drops(w));
    }

    @Test
    void aChangeBelowSetsSignalFireAndWhileWaterloggedSchedulesWater() {
        var w = world(block);
        // Setting this block under POS turns SIGNAL_FIRE on. The campfire isn't waterlogged yet,
        // so no fluid tick is scheduled.
        w.func_180501_a(POS.func_177977_b(), Blocks.field_150407_cf.func_176223_P(), 3);
        assertTrue(state(w).func_177229_b(SIGNAL_FIRE));
        assertFalse(w.func_205219_F_().hasScheduledTick(POS, Fluids.field_204546_a));
        w.func_180501_a(POS, state(w).func_206870_a(WATERLOGGED, true), 3);
        // Replacing it with stone turns SIGNAL_FIRE off, and because the campfire is now
        // waterlogged, a fluid tick is scheduled at POS.
        w.func_180501_a(POS.func_177977_b(), Blocks.STONE.func_176223_P(), 3);
        assertFalse(state(w).func_177229_b(SIGNAL_FIRE));
        assertTrue(w.func_205219_F_().hasScheduledTick(POS, Fluids.field_204546_a));
    }

    @Test
    void burnsUnlessFireImmuneOrFrostWalkingTillASplashBesideDowsesIt() {
        var w = world(block);
        MobEntity zombie = new MobEntity(EntityType.ZOMBIE, w), blaze = new MobEntity(EntityType.BLAZE, w), walker = new MobEntity(EntityType.ZOMBIE, w);
        var boots = new ItemStack(LEATHER_BOOTS);
        boots.enchant(Enchantments.FROST_WALKER, 1);
        walker.setItemSlot(EquipmentSlotType.FEET, boots);
        // All three mobs touch the lit campfire. Only the zombie loses health (20 to 18), while
        // the blaze and the walker in Frost Walker boots stay at 20.
        for (var mob : List.of(zombie, blaze, walker)) block.func_196262_a(state(w), w, POS, mob);
        // The potion hits the block next to POS and one lower. The zombie's second touch costs
        // nothing, so the splash must have put the fire out.
        new PotionEntity(w).onHitBlock(new BlockRayTraceResult(null, Direction.UP, POS.func_177968_d().func_177977_b(), false));
        block.func_196262_a(state(w), w, POS, zombie);
        assertEquals(List.of(18F, 20F, 20F), List.of(zombie.getHealth(), blaze.getHealth(), walker.getHealth()));
    }

    @Test
    void packetGivesClientTheItemsItsRendererDraws() {
        var w = world(block);
        click(w, new ItemStack(BEEF));
        var mc = Minecraft.func_71410_x();
        // The client world is stored on the Minecraft instance and given the server's block state.
        // Only then is the server block entity's packet handled.
        ClientWorld client = mc.field_71441_e = new ClientWorld(mc);
        client.func_180501_a(POS, state(w), 3);
        new ClientPlayNetHandler(mc).func_147273_a(be(w).func_189518_D_());
        var rendered = mc.func_175599_af().getRendered();
        // The list is cleared so that only the items drawn by this render call are compared.
        rendered.clear();
        TileEntityRendererDispatcher.field_147556_a.getRenderer(be(client)).func_225616_a_(be(client), 0, new MatrixStack(), null, 0, 0);
        // Only one beef was added, so the renderer must draw the first slot's item and nothing
        // else.
        assertEquals(be(client).getItems().subList(0, 1), rendered);
    }

    private static ServerWorld world(Block at) {
        var w = new ServerWorld();
        w.func_180501_a(POS, at.func_176223_P(), 3);
        return w;
    }

    private static BlockState state(World w) {
        return w.func_180495_p(POS);
    }

    private static UnderwaterCampfireBlockEntity be(World w) {
        return (UnderwaterCampfireBlockEntity) w.func_175625_s(POS);
    }

    private static ActionResultType click(ServerWorld w, ItemStack stack) {
        return click(new ServerPlayerEntity(w), stack, Direction.UP);
    }

    /** A right click on POS as the game takes it: the block's use, then the item's. */
    private static ActionResultType click(PlayerEntity player, ItemStack stack, Direction face) {
        var w = player.field_70170_p;
        player.setItemInHand(Hand.MAIN_HAND, stack);
        // The hit result is passed as null. The item's use, with a context from TestMod.useOn,
        // runs only when the block's use returns PASS.
        var result = state(w).func_177230_c().func_225533_a_(state(w), w, POS, player, Hand.MAIN_HAND, null);
        return result != ActionResultType.PASS ? result : stack.func_77973_b().func_195939_a(TestMod.useOn(player, POS, face));
    }

    private static List<Item> drops(World w) {
        // Each entity is cast to ItemEntity, so any other entity in the world would throw.
        return w.getEntities().stream().map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).toList();
    }
}
