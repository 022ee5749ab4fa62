/*
 * Holds the item settings; its only entry, StrongBow, defaults to true.
 */
package com.welvalia.bigextras.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "Items")
public class ItemsModule implements ConfigData {

    @Comment("Improved version of Minecraft bow.")
    public boolean StrongBow = true;
}
