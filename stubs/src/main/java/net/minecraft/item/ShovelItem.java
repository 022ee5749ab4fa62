// Stand-in for Minecraft's class: the stand-in has no paths to flatten.
package net.minecraft.item;

import net.minecraft.util.ActionResultType;

public class ShovelItem extends Item {
    public ShovelItem(Properties properties) { super(properties); }

    @Override public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }
}
