// Stand-in for Minecraft's class: the effects a beacon offers.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    /**
     * Registered without the attribute modifiers the game attaches, such as speed's movement
     * bonus.
     */
    public static final Effect MOVEMENT_SPEED = register("speed", new Effect(EffectType.BENEFICIAL, 8171462));
    public static final Effect DIG_SPEED = register("haste", new Effect(EffectType.BENEFICIAL, 14270531));
    public static final Effect DAMAGE_RESISTANCE = register("resistance", new Effect(EffectType.BENEFICIAL, 10044730));
    public static final Effect JUMP = register("jump_boost", new Effect(EffectType.BENEFICIAL, 2293580));
    public static final Effect DAMAGE_BOOST = register("strength", new Effect(EffectType.BENEFICIAL, 9643043));
    public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 13458603));

    private static Effect register(String name, Effect effect) {
        effect.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
