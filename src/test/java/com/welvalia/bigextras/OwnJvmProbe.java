/*
 * Each output line starts with a keyword such as block, item, tile or kept recipe, so a caller can
 * pick lines by prefix. Registry and Registration contents are printed first. After them come the
 * class of SLIMIER, and then which recipes survive loading. Small world checks on rails, slime and
 * honey, flint and steel and the campfires tag come last.
 */
package com.welvalia.bigextras;

import com.google.gson.JsonObject;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.Registration;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** Starts the mod in a JVM of its own (args: the other loaded mods) and prints what a test of a config needs, the game's own rails, sticky blocks, flint and steel and campfires tag included. */
public class OwnJvmProbe {
    public static void main(String[] args) throws Exception {
        // Must run before anything else, because the registries and Registration lists are read
        // only after the mod has started.
        Launcher.start(BigExtras.class.getName(), args);
        ForgeRegistries.BLOCKS.getKeys().forEach(id -> System.out.println("block " + id));
        ForgeRegistries.ITEMS.getKeys().forEach(id -> System.out.println("item " + id));
        ForgeRegistries.TILE_ENTITIES.getKeys().forEach(id -> System.out.println("tile " + id));
        Registration.RECIPES.forEach(id -> System.out.println("recipe " + id));
        Registration.TAGS.forEach(id -> System.out.println("tag " + id));
        Registration.ADVANCEMENTS.forEach(id -> System.out.println("advancement " + id));
        // SLIMIER is checked for null; when it is set, its class name shows which variant was
        // built.
        if (ModBlocks.SLIMIER != null) System.out.println("slimier " + ModBlocks.SLIMIER.get().getClass().getName());
        RecipeManager recipes = new RecipeManager();
        Map<ResourceLocation, com.google.gson.JsonElement> data = new LinkedHashMap<>();
        for (String id : new String[] { "minecraft:stick", "bigextras:mover" }) {
            JsonObject recipe = new JsonObject();
            recipe.addProperty("type", "minecraft:crafting_shaped");
            data.put(new ResourceLocation(id), recipe);
        }
        // Same two ids as the recipe filter test; only the recipe ids that survive loading are
        // printed.
        recipes.func_212853_a_(data);
        recipes.getRecipeIds().forEach(id -> System.out.println("kept recipe " + id));

        ServerWorld world = new ServerWorld();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState rail = Blocks.RAIL.func_176223_P(), stone = Blocks.STONE.func_176223_P();
        world.func_180501_a(pos.func_177977_b(), stone, 3);
        world.func_180501_a(pos, rail, 3);
        world.func_180501_a(pos.func_177974_f(), stone, 3);
        // The rail stands on stone with stone to its east; the second value tests a rail one block
        // west, over air.
        System.out.println("rail on stone " + (world.func_180495_p(pos) == rail) + ", over air " + rail.func_196955_c(world, pos.func_177976_e()));
        BlockState slime = Blocks.field_180399_cE.func_176223_P(), honey = Blocks.field_226907_mc_.func_176223_P();
        System.out.println("slime sticky " + slime.isStickyBlock() + ", to honey " + slime.canStickTo(honey) + ", to stone " + slime.canStickTo(stone));
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.setItemInHand(Hand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        // Prints the action result of using flint and steel on the top face of stone.
        System.out.println("flint and steel on stone " + Items.FLINT_AND_STEEL.func_195939_a(TestMod.useOn(player, pos.func_177977_b(), Direction.UP)));
        System.out.println("campfires tag " + BlockTags.field_232882_ax_.func_230235_a_(Blocks.field_235367_mf_));
    }
}
