// Stand-in for Minecraft's class: slots are saved under "Items" as one compound per slot number.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    /**
     * The game writes a list of compounds, each holding a Slot byte, so data saved here does not
     * match its format.
     */
    public static CompoundNBT func_191281_a(CompoundNBT tag, NonNullList<ItemStack> stacks, boolean saveEmpty) {
        CompoundNBT items = new CompoundNBT();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).func_190926_b()) items.func_218657_a(String.valueOf(i), stacks.get(i).save(new CompoundNBT()));
        }
        if (saveEmpty || !items.getAllKeys().isEmpty()) tag.func_218657_a("Items", items);
        return tag;
    }

    public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> stacks) {
        CompoundNBT items = tag.func_74775_l("Items");
        for (String slot : items.getAllKeys()) {
            int i = Integer.parseInt(slot);
            if (i >= 0 && i < stacks.size()) stacks.set(i, ItemStack.of(items.func_74775_l(slot)));
        }
    }
}
