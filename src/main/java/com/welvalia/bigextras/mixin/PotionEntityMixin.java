/*
 * Extends PotionEntity.dowseFire so that a lit underwater campfire at the target position is also
 * put out, after vanilla has finished its own handling. It plays level event 1009, calls
 * UnderwaterCampfireBlock.dowse, then writes the state with field_208190_q false using flag 3.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PotionEntity.class)
public abstract class PotionEntityMixin extends ProjectileItemEntity {


    public PotionEntityMixin(EntityType<? extends ProjectileItemEntity> entityType, World world) {
        super(entityType, world);
    }

    @Inject(at = @At("TAIL"), method = "dowseFire")
    private void underwaterCampfireExtinguish(BlockPos blockPos, Direction direction, CallbackInfo info) {
        // Read at TAIL, so the state reflects whatever vanilla dowseFire already did at blockPos.
        BlockState blockState = this.field_70170_p.func_180495_p(blockPos);
        if (UnderwaterCampfireBlock.isLitCampfire(blockState)) {
            this.field_70170_p.func_217378_a(null, 1009, blockPos, 0);
            UnderwaterCampfireBlock.dowse(this.field_70170_p, blockPos, blockState);
            // The state written is derived from blockState, which was read before dowse ran, with
            // only field_208190_q changed to false.
            this.field_70170_p.func_180501_a(blockPos, blockState.func_206870_a(BlockStateProperties.field_208190_q, false), 3);
        }
    }

}
