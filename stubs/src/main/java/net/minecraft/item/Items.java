// Stand-in for Minecraft's class: the vanilla items the mod names, and the few its jobs use.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151032_g = register("arrow", new ArrowItem(new Item.Properties()));
    /**
     * Anonymous arrows; the game has dedicated classes.
     */
    public static final Item field_185166_h = register("spectral_arrow", new ArrowItem(new Item.Properties()) { });
    public static final Item field_185167_i = register("tipped_arrow", new ArrowItem(new Item.Properties()) { });
    public static final Item BEEF = register("beef", new Item(new Item.Properties()));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties()));
    public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(new Item.Properties().func_200918_c(250)));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().func_200918_c(64)));
    /**
     * A plain Item here, where the game's leather boots are armor.
     */
    public static final Item LEATHER_BOOTS = register("leather_boots", new Item(new Item.Properties().func_200918_c(65)));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
