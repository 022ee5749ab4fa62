/*
 * Intercepts ShovelItem.useOn before vanilla runs. A use whose func_196000_l() is Direction.DOWN
 * returns PASS at once and skips vanilla. Otherwise a lit UnderwaterCampfireBlock is put out:
 * dowse runs whatever func_201670_d() returns, while level event 1009, the unlit state write with
 * flag 11 and one point of item damage happen only when func_201670_d() is false. No return value
 * is set outside the DOWN case, so vanilla useOn still runs afterwards, even after a dowse.
 */
package com.welvalia.bigextras.mixin;

import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ShovelItem.class)
public class ShovelItemMixin {

    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void underwaterCampfireCheck(ItemUseContext context, CallbackInfoReturnable<ActionResultType> info) {
        World world = context.func_195991_k();
        BlockPos blockPos = context.func_195995_a();
        BlockState blockState = world.func_180495_p(blockPos);

        if (context.func_196000_l() == Direction.DOWN) {
            info.setReturnValue(ActionResultType.PASS);
        } else {
            // The instanceof test comes first so that LIT is read only from states of
            // UnderwaterCampfireBlock.
            if (blockState.func_177230_c() instanceof UnderwaterCampfireBlock && blockState.func_177229_b(UnderwaterCampfireBlock.LIT)) {
                UnderwaterCampfireBlock.dowse(world, blockPos, blockState);

                if (!world.func_201670_d()) {
                    world.func_217378_a(null, 1009, blockPos, 0);
                    world.func_180501_a(blockPos, blockState.func_206870_a(UnderwaterCampfireBlock.LIT, false), 11);
                    if (context.func_195999_j() != null) {
                        // Damage is applied only when func_195999_j() is non-null; the callback
                        // passes context.func_221531_n() to func_213334_d.
                        context.func_195996_i().func_222118_a(1, context.func_195999_j(), entity -> {
                            entity.func_213334_d(context.func_221531_n());
                        });
                    }
                }
            }
        }

    }

}
