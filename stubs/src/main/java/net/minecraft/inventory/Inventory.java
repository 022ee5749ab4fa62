// Stand-in for Minecraft's class.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
    private final ItemStack[] items;

    public Inventory(ItemStack... items) { this.items = items; }

    @Override public int getContainerSize() { return items.length; }
    /**
     * A slot out of range throws here, while the game's Inventory returns the empty stack.
     */
    @Override public ItemStack func_70301_a(int slot) { return items[slot]; }
    @Override public void func_174888_l() { Arrays.fill(items, ItemStack.field_190927_a); }
}
