// Stand-in for Minecraft's class: the mod's effect changes no attribute, so nothing is kept.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
