// Stand-in for Minecraft's class (the vanilla bow's shot is not modelled).
package net.minecraft.item;

import java.util.function.Predicate;

public class BowItem extends ShootableItem {
    public BowItem(Properties properties) { super(properties); }

    @Override public Predicate<ItemStack> func_220004_b() { return field_220007_a; }

    @Override public int func_230305_d_() { return 15; }
}
