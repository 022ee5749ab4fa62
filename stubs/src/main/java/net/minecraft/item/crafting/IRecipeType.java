// Stand-in for Minecraft's class.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    /**
     * Only named here, while Minecraft also registers this type as campfire_cooking.
     */
    IRecipeType<CampfireCookingRecipe> field_222153_e = new IRecipeType<CampfireCookingRecipe>() {
        @Override public String toString() { return "campfire_cooking"; }
    };
}
