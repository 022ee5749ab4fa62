// Stand-in for Minecraft's class: the stand-in has no fire to light.
package net.minecraft.item;

import net.minecraft.util.ActionResultType;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }

    @Override public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.FAIL; }
}
