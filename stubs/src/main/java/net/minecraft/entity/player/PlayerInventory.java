// Stand-in for Minecraft's class: main slots, armour and the offhand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> items = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> armor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offhand = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> compartments = Arrays.asList(items, armor, offhand);
    public int selected;

    /**
     * Unlike the game, there is no hotbar check: the game returns the empty stack when selected is
     * 9 or more.
     */
    public ItemStack getSelected() { return items.get(selected); }

    /** Empties the slot holding this very stack. */
    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> compartment : compartments) {
            for (int i = 0; i < compartment.size(); i++) {
                if (compartment.get(i) == stack) {
                    compartment.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }
}
