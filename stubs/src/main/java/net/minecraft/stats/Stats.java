// Stand-in for Minecraft's class: the stats the mod awards.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
    public static final ResourceLocation field_219736_at = new ResourceLocation("interact_with_campfire");
}
