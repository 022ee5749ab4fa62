/*
 * Holds the feature settings; its single boolean, BeaconFly, defaults to true.
 */
package com.welvalia.bigextras.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "Features")
public class FeaturesModule implements ConfigData
{
    @Comment("Extra level 4 buff that allows flying in survival")
    public boolean BeaconFly = true;
}
