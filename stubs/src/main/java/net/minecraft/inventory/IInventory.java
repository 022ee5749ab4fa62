// Stand-in for Minecraft's class.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory extends IClearable {
    int getContainerSize();

    ItemStack func_70301_a(int slot);
}
