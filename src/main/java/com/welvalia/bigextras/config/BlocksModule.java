/*
 * Holds one boolean per block or block set, all true by default. Each @Comment text is saved
 * beside its key in the config file.
 */
package com.welvalia.bigextras.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "Blocks")
public class BlocksModule implements ConfigData
{
    @Comment("End Rod version without the end portion.")
    public boolean EndlessRod = true;

    @Comment("Wireless version of a Piston.")
    public boolean Mover = true;

    @Comment("Just another Slime block. Won't connect to either Slime nor Honey.")
    public boolean Slimier = true;

    @Comment("A trapdoor made of packed ice.")
    public boolean IceTrapdoor = true;

    @Comment("Set of invisible blocks that block fluids, entities or everything, depending on the one used.")
    public boolean Invisible = true;

    @Comment("Torch that can be placed underwater.")
    public boolean UnderwaterTorch = true;

    @Comment("Campfire that can be used underwater.")
    public boolean UnderwaterCampfire = true;

    @Comment("Set of sand variants and their derivatives.")
    public boolean BlackAndWhiteSand = true;
}
