/*
 * An item whose func_195939_a returns ActionResultType.FAIL for every ItemUseContext and ignores
 * the context.
 */
package com.welvalia.bigextras.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;

public class IconItem extends Item {

    public IconItem(Properties properties) {
        super(properties);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.FAIL;
    }

}
