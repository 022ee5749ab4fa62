/*
 * Registers three items, each gated by a flag, and records each registered item's id in
 * Registration.RECIPES; disabled ones leave their field null, and the empty register() just forces
 * the static initializers to run.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.items.IconItem;
import com.welvalia.bigextras.items.MoverWandItem;
import com.welvalia.bigextras.items.StrongBow;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;

public class ModItems {

    /**
     * The literal true makes ICON the only entry here that is always registered and added to
     * RECIPES.
     */
    public static final RegistryObject<Item> ICON = register("icon", () -> new IconItem(new Item.Properties()), true);
    public static final RegistryObject<Item> MOVER_WAND = register("mover_wand", () -> new MoverWandItem(new Item.Properties().func_200917_a(1).func_200916_a(BigExtras.BIG_GROUP)), BigExtras.CONFIG.blocksModule.Mover);
    /**
     * STRONG_BOW depends on itemsModule, while MOVER_WAND above shares the Mover flag from
     * blocksModule.
     */
    public static final RegistryObject<Item> STRONG_BOW = register("strong_bow", () -> new StrongBow(new Item.Properties().func_200917_a(1).func_200918_c(512).func_234689_a_().func_200916_a(BigExtras.BIG_GROUP)), BigExtras.CONFIG.itemsModule.StrongBow);

    public static void register() { }

    private static <T extends Item> RegistryObject<T> register(String name, Supplier<T> item, boolean isActive) {
        if (!isActive) return null;

        RegistryObject<T> ret = Registration.ITEMS.register(name, item);
        Registration.RECIPES.add(ret.getId());
        return ret;
    }
}
