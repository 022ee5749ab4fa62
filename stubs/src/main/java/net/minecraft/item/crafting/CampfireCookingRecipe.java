// Stand-in for Minecraft's class: one ingredient item cooked into a result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class CampfireCookingRecipe implements IRecipe<IInventory> {
    private final ResourceLocation id;
    private final Item ingredient;
    private final ItemStack result;
    private final int cookingTime;

    public CampfireCookingRecipe(ResourceLocation id, Item ingredient, ItemStack result, int cookingTime) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    /**
     * Compares one item only; the game tests an Ingredient, which can accept several items or a
     * tag.
     */
    @Override public boolean matches(IInventory inventory, World world) { return inventory.func_70301_a(0).func_77973_b() == ingredient; }
    @Override public ItemStack func_77572_b(IInventory inventory) { return result.func_77946_l(); }
    @Override public ResourceLocation getId() { return id; }
    @Override public IRecipeType<?> getType() { return IRecipeType.field_222153_e; }

    public int func_222137_e() { return cookingTime; }
}
