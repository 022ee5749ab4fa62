// Stand-in for Minecraft's class.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    boolean matches(C inventory, World world);

    ItemStack func_77572_b(C inventory);

    ResourceLocation getId();

    IRecipeType<?> getType();
}
