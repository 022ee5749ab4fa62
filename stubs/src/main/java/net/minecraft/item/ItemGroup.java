// Stand-in for Minecraft's class.
package net.minecraft.item;

public abstract class ItemGroup {
    private ItemStack iconItemStack = ItemStack.field_190927_a;

    /**
     * Drops the label, unlike the game.
     */
    public ItemGroup(String label) {
    }

    public abstract ItemStack func_78016_d();

    public ItemStack getIconItem() {
        if (iconItemStack.func_190926_b()) iconItemStack = func_78016_d();
        return iconItemStack;
    }
}
