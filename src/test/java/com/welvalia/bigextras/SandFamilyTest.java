/*
 * Tests the white and black sand blocks and their sandstone family. It covers walls joining
 * through the mod's sand tag, placement and single drops of every WHITE_ or BLACK_ field in
 * ModBlocks, and double slab drops. It also checks that the block tags data generator writes the
 * same ids as the tag files on the classpath. place puts stone below the target spot and has a new
 * player use the block's item on that stone's top face.
 */
package com.welvalia.bigextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welvalia.bigextras.init.ModBlocks;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SandBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

class SandFamilyTest {
    /**
     * At y 63, GROUND is where place puts its stone, so blocks land at GROUND.above(), y 64.
     */
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);

    @BeforeAll
    static void start() {
        TestMod.start();
    }

    private static void place(ServerWorld world, Block block, BlockPos at) {
        // A new player is created on each call, so no hand or stack state carries over between
        // placements.
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_180501_a(at.func_177977_b(), Blocks.STONE.func_176223_P(), 3);
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(block));
        player.func_184614_ca().func_77973_b().func_195939_a(TestMod.useOn(player, at.func_177977_b(), Direction.UP));
    }

    @Test
    void sandstoneWallsOfBothColoursJoinThroughTheSandTag() {
        ServerWorld world = new ServerWorld();
        BlockPos white = GROUND.above();
        place(world, ModBlocks.WHITE_SANDSTONE_WALL.get(), white);
        // The black wall east of the white one: each must join toward the other.
        place(world, ModBlocks.BLACK_SANDSTONE_WALL.get(), white.func_177974_f());
        assertTrue(world.func_180495_p(white).func_177229_b(BlockStateProperties.EAST));
        assertTrue(world.func_180495_p(white.func_177974_f()).func_177229_b(BlockStateProperties.WEST));

        // A rail to the west must not join the wall while stone to the north must; the state is
        // read again after both sets.
        world.func_180501_a(white.func_177976_e(), Blocks.RAIL.func_176223_P(), 3);
        world.func_180501_a(white.func_177978_c(), Blocks.STONE.func_176223_P(), 3);
        BlockState after = world.func_180495_p(white);
        assertFalse(after.func_177229_b(BlockStateProperties.WEST));
        assertTrue(after.func_177229_b(BlockStateProperties.NORTH));
    }

    @Test
    void everyBlockOfTheFamilyIsPlacedAndDropsOneOfItself() throws Exception {
        int family = 0;
        // Reflection over public fields: every field starting with WHITE_ or BLACK_ must hold a
        // RegistryObject of a Block, or the cast fails.
        for (Field field : ModBlocks.class.getFields()) {
            if (!field.getName().startsWith("WHITE_") && !field.getName().startsWith("BLACK_")) continue;
            Block block = (Block) ((RegistryObject<?>) field.get(null)).get();
            ServerWorld world = new ServerWorld();
            BlockPos pos = GROUND.above();
            place(world, block, pos);
            assertSame(block, world.func_180495_p(pos).func_177230_c(), field.getName());
            world.func_225521_a_(pos, true);
            assertEquals(1, world.getEntities().size());
            ItemStack drop = ((ItemEntity) world.getEntities().get(0)).func_92059_d();
            assertTrue(drop.func_77973_b() == block.func_199767_j() && drop.getCount() == 1, field.getName());
            family++;
        }
        // Pins the family at 22 blocks, so adding or removing such a field fails here.
        assertEquals(22, family);
        // White sand's dust is 0xFFFFFF and black sand's 0x141414; null arguments are passed, so
        // the colour cannot depend on them.
        assertEquals(0xFFFFFF, ((SandBlock) ModBlocks.WHITE_SAND.get()).getDustColor(null, null, null));
        assertEquals(0x141414, ((SandBlock) ModBlocks.BLACK_SAND.get()).getDustColor(null, null, null));
        // The smooth black sandstone stairs must use the smooth block's default state as their
        // base.
        assertSame(ModBlocks.BLACK_SANDSTONE_SMOOTH.get().func_176223_P(), ((StairsBlock) ModBlocks.BLACK_SANDSTONE_SMOOTH_STAIRS.get()).getBaseState());
    }

    @Test
    void aBrokenDoubleSlabDropsBothSlabs() {
        ServerWorld world = new ServerWorld();
        BlockPos pos = GROUND.above();
        // A DOUBLE slab broken once gives one entity holding 2 slabs.
        world.func_180501_a(pos, ModBlocks.BLACK_SANDSTONE_SLAB.get().func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), 3);
        world.func_225521_a_(pos, true);
        assertEquals("2 Item{bigextras:black_sandstone_slab}", ((ItemEntity) world.getEntities().get(0)).func_92059_d().toString());
    }

    @Test
    void generatedBlockTagsAreTheShippedOnes(@TempDir Path out) throws Exception {
        // The provider writes into a temp dir under resource-style paths, so the same string
        // locates both the shipped and the generated file.
        new BlockTagsProvider(new DataGenerator(out)).run();
        for (String tag : new String[] { "data/bigextras/tags/blocks/sand_tag.json", "data/minecraft/tags/blocks/campfires.json" }) {
            try (InputStreamReader shipped = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(tag), StandardCharsets.UTF_8)) {
                // Only the id lists are compared, in order, so formatting and the required flag
                // may differ.
                assertEquals(ids(JsonParser.parseReader(shipped)), ids(JsonParser.parseString(new String(Files.readAllBytes(out.resolve(tag)), StandardCharsets.UTF_8))), tag);
            }
        }
    }

    /** The ids a tag file lists, whether required or optional. */
    private static List<String> ids(JsonElement tag) {
        List<String> ids = new ArrayList<>();
        for (JsonElement value : tag.getAsJsonObject().getAsJsonArray("values")) {
            // Optional entries are objects carrying an id field; plain entries are bare strings.
            ids.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
        }
        return ids;
    }
}
