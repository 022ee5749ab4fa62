/*
 * Replaces LivingEntity.onEffectUpdated when reapplyEffect is true and the entity world's
 * field_72995_K is false. On that path the effect's func_111187_a runs only if func_76459_b() is 0
 * or below, then func_111185_a runs with the instance's func_76458_c(), and the vanilla body is
 * cancelled. All other calls only set field_70752_e and then fall through to vanilla.
 */
package com.welvalia.bigextras.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class EntityEffectsMixin extends Entity {

    @Shadow
    private boolean field_70752_e;

    @Shadow
    public abstract AttributeModifierManager func_233645_dx_();

    public EntityEffectsMixin(EntityType<?> entityType, World world) {
        super(entityType, world);
    }

    @Inject(at = @At("HEAD"), method = "onEffectUpdated", cancellable = true)
    private void checkStatus(EffectInstance effectInstance, boolean reapplyEffect, CallbackInfo info) {
        // Assigned before the branch so that it is set on both paths, whether or not vanilla is
        // cancelled.
        this.field_70752_e = true;
        if (reapplyEffect && !this.field_70170_p.field_72995_K) {
            Effect effect = effectInstance.func_188419_a();
            // With func_76459_b() at 0 or below, func_111187_a runs before func_111185_a; with a
            // positive value only func_111185_a runs.
            if (effectInstance.func_76459_b() <= 0) {
                effect.func_111187_a((LivingEntity) (Object) this, this.func_233645_dx_(), effectInstance.func_76458_c());
            }
            effect.func_111185_a((LivingEntity) (Object) this, this.func_233645_dx_(), effectInstance.func_76458_c());
            info.cancel();
        }
    }

}
