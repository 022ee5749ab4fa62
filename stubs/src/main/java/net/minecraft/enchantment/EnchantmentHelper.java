// Stand-in for Minecraft's class.
package net.minecraft.enchantment;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return stack.func_190926_b() ? 0 : stack.getEnchantmentLevel(enchantment);
    }

    public static boolean func_189869_j(LivingEntity entity) {
        return func_77506_a(Enchantments.FROST_WALKER, entity.func_184582_a(EquipmentSlotType.FEET)) > 0;
    }
}
