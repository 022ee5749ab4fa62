// Stand-in for Minecraft's class: keeps the recipe data it is given and reads its campfire recipes.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, JsonElement> data = new LinkedHashMap<>();
    private final List<IRecipe<?>> recipes = new ArrayList<>();

    /** The reload listener's apply: the recipe files read from data, by id. */
    public void func_212853_a_(Map<ResourceLocation, JsonElement> map) {
        data.clear();
        recipes.clear();
        // Builds only campfire recipes, and only from an ingredient with an item key; a malformed
        // file throws here, where the game logs and skips it.
        map.forEach((id, json) -> {
            data.put(id, json);
            JsonObject recipe = json.getAsJsonObject();
            if ("minecraft:campfire_cooking".equals(recipe.get("type").getAsString())) {
                recipes.add(new CampfireCookingRecipe(id,
                        ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.getAsJsonObject("ingredient").get("item").getAsString())),
                        new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.get("result").getAsString()))),
                        recipe.has("cookingtime") ? recipe.get("cookingtime").getAsInt() : 100));
            }
        });
    }

    public Stream<ResourceLocation> getRecipeIds() { return data.keySet().stream(); }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        return recipes.stream().filter(recipe -> recipe.getType() == type).map(recipe -> (T) recipe)
                .filter(recipe -> recipe.matches(inventory, world)).findFirst();
    }
}
