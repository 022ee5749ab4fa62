// Stand-in for Minecraft's class.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType category, int color) {
    }

    /**
     * Both empty; the game adds and removes attribute modifiers.
     */
    public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
    }

    public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
    }

    public String func_76393_a() { return "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().getPath(); }
}
