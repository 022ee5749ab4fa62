/*
 * Toggles flags on a server player's field_71075_bZ when the effect is applied and when it is
 * removed, then calls func_71016_p after each change. Both hooks return early for any entity that
 * is not a ServerPlayerEntity and for players where func_184812_l_ is true, so those players keep
 * whatever flags they already had.
 */
package com.welvalia.bigextras.effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class FlyEffect extends Effect {

    public FlyEffect() {
        super(EffectType.BENEFICIAL, 16777215);
    }

    @Override
    public void func_111185_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
        if(!(entityLivingBaseIn instanceof ServerPlayerEntity)) return;
        if(((ServerPlayerEntity)entityLivingBaseIn).func_184812_l_()) return;
        ServerPlayerEntity player = (ServerPlayerEntity)entityLivingBaseIn;
        player.field_71075_bZ.field_75101_c = true;
        player.func_71016_p();
    }

    @Override
    public void func_111187_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
        if(!(entityLivingBaseIn instanceof ServerPlayerEntity)) return;
        if(((ServerPlayerEntity)entityLivingBaseIn).func_184812_l_()) return;
        ServerPlayerEntity player = (ServerPlayerEntity)entityLivingBaseIn;
        player.field_71075_bZ.field_75101_c = false;
        // Removal clears field_75100_b as well as field_75101_c, while applying only sets
        // field_75101_c.
        player.field_71075_bZ.field_75100_b = false;
        player.func_71016_p();
    }
}
