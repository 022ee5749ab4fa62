/*
 * Creative item group named by the given id; every call to func_78016_d builds a fresh stack of
 * ModItems.ICON.
 */
package com.welvalia.bigextras;

import com.welvalia.bigextras.init.ModItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class BigGroup extends ItemGroup {

    public BigGroup(String id){
        super(id);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.ICON.get());
    }
}
