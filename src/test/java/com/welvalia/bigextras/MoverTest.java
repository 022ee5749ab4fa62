/*
 * Tests the Mover block and its wand through world and player fields that each test sets. in
 * builds a server or client world, place puts a Mover at MOVER with stone at STONE and hands over
 * the wand, and link uses the wand on the stone and then on the Mover. use always clicks the west
 * face of the given spot. Each helper acts on whatever item the player holds at that moment, so
 * call order matters. Assertions read the blocks at STONE and OUT, chat messages, the wand's
 * tooltip and glint, and the block entity's update packet.
 */
package com.welvalia.bigextras;

import static net.minecraft.util.ActionResultType.FAIL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvalia.bigextras.blocks.blockentities.MoverBlockEntity;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class MoverTest {
    /**
     * STONE is 3 blocks east of MOVER and OUT 2 blocks further east, so a range 2 move carries the
     * stone from x 3 to x 5.
     */
    private static final BlockPos MOVER = new BlockPos(0, 64, 0), STONE = new BlockPos(3, 64, 0), OUT = new BlockPos(5, 64, 0);
    /**
     * JUnit creates a new instance for each test, so these start null and each test must assign
     * both before acting.
     */
    private World world;
    private PlayerEntity player;

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    @Test
    void movesLinkedStoneOutAndBackWithRedstone() {
        in(false);
        link();
        // Range goes from 1 to 2, so the stone lands at OUT.
        leftClick();
        set(MOVER.func_177976_e(), Blocks.REDSTONE_BLOCK);
        assertEquals("minecraft:air{} minecraft:stone{}", blocks());
        set(MOVER.func_177976_e(), Blocks.field_150350_a);
        assertEquals("minecraft:stone{} minecraft:air{}", blocks());
    }

    @Test
    void linkNeedsPushableAllowedBlockAndSneakCancels() {
        // Bedrock is refused as immovable and obsidian as unpushable, each with its own message,
        // in that order.
        in(true);
        set(STONE.above(), Blocks.BEDROCK);
        set(OUT, Blocks.OBSIDIAN);
        assertEquals(FAIL, use(STONE.above()));
        assertEquals(FAIL, use(OUT));
        assertEquals("[This block can't be moved., A piston can't push this block.]", texts(player.getMessages()));
        ItemStack wand = player.func_184614_ca();
        Item item = wand.func_77973_b();
        use(STONE);
        List<ITextComponent> tooltip = new ArrayList<>();
        item.func_77624_a(wand, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("[Target: block.minecraft.stone, Position: 3 64 0, Direction: east]", texts(tooltip.subList(2, 5)));
        assertTrue(item.func_77636_d(wand));
        // While sneaking, a use in the air ends with no link and glint, and using the same stone
        // twice ends the same way, the second use returning FAIL.
        player.setShiftKeyDown(true);
        assertEquals(FAIL, item.func_77659_a(world, player, Hand.MAIN_HAND).getResult());
        assertFalse(item.func_77636_d(wand));
        use(STONE);
        assertEquals(FAIL, use(STONE));
        assertFalse(item.func_77636_d(wand));
    }

    @Test
    void leftClickChangesRangeWithinBounds() {
        in(true);
        player.setShiftKeyDown(true);
        // The sneaking click leaves range at its floor of 1. From 1, 24 plain clicks already reach
        // the cap of 25, so neither the 25th click nor the empty-hand click raises it; only the
        // last two messages are compared.
        leftClick();
        assertEquals("[Range: 1]", texts(player.getMessages()));
        player.setShiftKeyDown(false);
        for (int i = 0; i < 25; i++) leftClick();
        hold(null);
        leftClick();
        assertEquals("[Range: 25, Range: 25]", texts(player.getMessages().subList(24, player.getMessages().size())));
    }

    @Test
    void tooFarLinksNothingAndEmptyHandShowsStatus() {
        in(true);
        // x 10 is 10 blocks from the Mover, too far to link, so the Mover stays unlinked until
        // link() runs.
        BlockPos far = new BlockPos(10, 64, 0);
        set(far, Blocks.STONE);
        use(far);
        use(MOVER);
        rightClick(null);
        hold(ModItems.MOVER_WAND.get());
        link();
        assertEquals(ActionResultType.PASS, rightClick(ModItems.MOVER_WAND.get()));
        assertEquals(ActionResultType.SUCCESS, rightClick(null));
        hold(ModItems.MOVER_WAND.get());
        player.setShiftKeyDown(true);
        // A sneaking wand use on the Mover reports the link once more and then clears it, so the
        // last empty-hand click finds none.
        assertEquals(ActionResultType.SUCCESS, use(MOVER));
        rightClick(null);
        String target = "Target: block.minecraft.stone at 3 64 0, range 1, direction east";
        assertEquals("[The target is too far away., No target linked., " + target + ", " + target + ", No target linked.]", texts(player.getMessages()));
    }

    @Test
    void anotherClientGetsTheLinkFromThePacketAndBrokenMoverDropsOne() {
        in(false);
        link();
        leftClick();
        // The packet comes from the server-side block entity. The client world gets the Mover and
        // the stone first, so there is a block entity to receive the packet and the target is
        // there when its status is read.
        SUpdateTileEntityPacket packet = ((MoverBlockEntity) world.func_175625_s(MOVER)).func_189518_D_();
        Minecraft mc = Minecraft.func_71410_x();
        ClientWorld client = mc.field_71441_e = new ClientWorld(mc);
        client.func_180501_a(MOVER, world.func_180495_p(MOVER), 3);
        client.func_180501_a(STONE, Blocks.STONE.func_176223_P(), 3);
        new ClientPlayNetHandler(mc).func_147273_a(packet);
        MoverBlockEntity loaded = (MoverBlockEntity) client.func_175625_s(MOVER);
        assertEquals(STONE + " EAST 2", loaded.getTargetPos() + " " + loaded.getDirection() + " " + loaded.getRange());
        PlayerEntity other = new ClientPlayerEntity(client);
        // A different client player sees the link carried by the packet, with range 2.
        ModBlocks.MOVER.get().func_225533_a_(client.func_180495_p(MOVER), client, MOVER, other, Hand.MAIN_HAND, null);
        assertEquals("[Target: block.minecraft.stone at 3 64 0, range 2, direction east]", texts(other.getMessages()));
        world.func_225521_a_(MOVER, true);
        // Breaking the server Mover must leave exactly one entity, holding one Mover item.
        assertEquals("1: 1 Item{bigextras:mover}", world.getEntities().size() + ": " + ((ItemEntity) world.getEntities().get(0)).func_92059_d());
    }

    @Test
    void placedBesideRedstoneMovesOnlyWhenTheSignalChanges() {
        // Redstone is in place before the Mover is placed, so no signal changes later. Linking and
        // setting a block above must leave the stone where it is.
        world = new ServerWorld();
        player = new ServerPlayerEntity((ServerWorld) world);
        set(MOVER.func_177976_e(), Blocks.REDSTONE_BLOCK);
        place();
        link();
        set(MOVER.above(), Blocks.STONE);
        assertEquals("minecraft:stone{} minecraft:air{}", blocks());
    }

    private void in(boolean client) {
        world = client ? new ClientWorld(Minecraft.func_71410_x()) : new ServerWorld();
        player = client ? new ClientPlayerEntity((ClientWorld) world) : new ServerPlayerEntity((ServerWorld) world);
        place();
    }

    /** A player places a Mover, with stone near it, and takes the wand. */
    private void place() {
        hold(ModBlocks.MOVER.get());
        use(MOVER);
        set(STONE, Blocks.STONE);
        hold(ModItems.MOVER_WAND.get());
    }

    private void hold(IItemProvider item) {
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(item));
    }

    private void set(BlockPos pos, Block block) {
        world.func_180501_a(pos, block.func_176223_P(), 3);
    }

    private void link() {
        use(STONE);
        use(MOVER);
    }

    /** On the west face: the Mover moves its target east. */
    private ActionResultType use(BlockPos pos) {
        // Uses whatever item is in the main hand, so callers must hold the wand or the block
        // first.
        return player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, pos, Direction.WEST));
    }

    private void leftClick() {
        // The Mover block's func_196270_a is the left-click path that changes range.
        ModBlocks.MOVER.get().func_196270_a(world.func_180495_p(MOVER), world, MOVER, player);
    }

    private ActionResultType rightClick(IItemProvider item) {
        hold(item);
        // The null hit result means the Mover's right-click handler must work without one.
        return ModBlocks.MOVER.get().func_225533_a_(world.func_180495_p(MOVER), world, MOVER, player, Hand.MAIN_HAND, null);
    }

    private String blocks() {
        // Block states print as their id plus properties, e.g. minecraft:stone{}, which the string
        // assertions match.
        return world.func_180495_p(STONE) + " " + world.func_180495_p(OUT);
    }

    private static String texts(List<ITextComponent> lines) {
        // Produces List.toString form, e.g. [Range: 1].
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList()).toString();
    }
}
