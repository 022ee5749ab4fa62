// Stand-in for Minecraft's class: dropped stacks leave the list empty, as the game's do.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_219961_a(World world, BlockPos pos, NonNullList<ItemStack> stacks) {
        for (ItemStack stack : stacks) func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
    }

    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        // The whole stack drops as one entity at the block centre, while the game splits it into
        // random-sized pieces at random offsets.
        if (!stack.func_190926_b()) world.func_217376_c(new ItemEntity(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77979_a(stack.getCount())));
    }
}
