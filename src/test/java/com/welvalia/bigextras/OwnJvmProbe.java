package com.welvalia.bigextras;

import com.google.gson.JsonObject;
import com.welvalia.bigextras.init.ModBlocks;
import com.welvalia.bigextras.init.Registration;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** Starts the mod in a JVM of its own (args: the other loaded mods) and prints what a test of a config needs. */
public class OwnJvmProbe {
    public static void main(String[] args) throws Exception {
        Launcher.start(BigExtras.class.getName(), args);
        ForgeRegistries.BLOCKS.getKeys().forEach(id -> System.out.println("block " + id));
        ForgeRegistries.ITEMS.getKeys().forEach(id -> System.out.println("item " + id));
        ForgeRegistries.TILE_ENTITIES.getKeys().forEach(id -> System.out.println("tile " + id));
        Registration.RECIPES.forEach(id -> System.out.println("recipe " + id));
        Registration.TAGS.forEach(id -> System.out.println("tag " + id));
        Registration.ADVANCEMENTS.forEach(id -> System.out.println("advancement " + id));
        if (ModBlocks.SLIMIER != null) System.out.println("slimier " + ModBlocks.SLIMIER.get().getClass().getName());
        RecipeManager recipes = new RecipeManager();
        Map<ResourceLocation, com.google.gson.JsonElement> data = new LinkedHashMap<>();
        for (String id : new String[] { "minecraft:stick", "bigextras:mover" }) {
            JsonObject recipe = new JsonObject();
            recipe.addProperty("type", "minecraft:crafting_shaped");
            data.put(new ResourceLocation(id), recipe);
        }
        recipes.func_212853_a_(data);
        recipes.getRecipeIds().forEach(id -> System.out.println("kept recipe " + id));
    }
}
