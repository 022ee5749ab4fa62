// Stand-in for Minecraft's class: the enchantments the mod reads.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;

public class Enchantments {
    public static final Enchantment field_185309_u = new Enchantment(new ResourceLocation("power"));
    public static final Enchantment field_185310_v = new Enchantment(new ResourceLocation("punch"));
    public static final Enchantment field_185311_w = new Enchantment(new ResourceLocation("flame"));
    public static final Enchantment field_185312_x = new Enchantment(new ResourceLocation("infinity"));
    public static final Enchantment FROST_WALKER = new Enchantment(new ResourceLocation("frost_walker"));
}
