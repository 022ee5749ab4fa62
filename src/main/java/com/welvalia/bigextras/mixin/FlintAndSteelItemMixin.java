/*
 * Lets flint and steel light the mod's underwater campfire by handling useOn before vanilla runs.
 * On the accepted path it plays a sound, sets field_208190_q to true using flag 11, damages the
 * used stack by 1 when a player is present, and sets a return value, which skips vanilla useOn.
 * Any other use leaves info untouched, so vanilla handles it.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.FlintAndSteelItem;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FlintAndSteelItem.class)
public class FlintAndSteelItemMixin {

    /**
     * Acts only where func_201670_d() is false, UnderwaterCampfire is on and
     * UnderwaterCampfireBlock.canBeLit accepts the clicked state. All other uses go to vanilla useOn.
     */
    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void checkIfIsUnderwaterCampfire(ItemUseContext context, CallbackInfoReturnable<ActionResultType> info) {
        PlayerEntity player = context.func_195999_j();
        World world = context.func_195991_k();
        BlockPos blockPos = context.func_195995_a();
        BlockState blockState = world.func_180495_p(blockPos);

        if (!world.func_201670_d() && BigExtras.CONFIG.blocksModule.UnderwaterCampfire && UnderwaterCampfireBlock.canBeLit(blockState)) {
            // Pitch is nextFloat() * 0.4 + 0.8, so it ranges from 0.8 up to just under 1.2.
            world.func_184133_a(player, blockPos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, world.func_201674_k().nextFloat() * 0.4F + 0.8F);
            world.func_180501_a(blockPos, blockState.func_206870_a(BlockStateProperties.field_208190_q, true), 11);
            // func_195999_j() may return null, and in that case the stack takes no damage.
            if (player != null) {
                context.func_195996_i().func_222118_a(1, player, entity -> entity.func_213334_d(context.func_221531_n()));
            }
            // This branch runs only when func_201670_d() is false, so func_233537_a_ always
            // receives false here.
            info.setReturnValue(ActionResultType.func_233537_a_(world.func_201670_d()));
        }
    }
}
