/*
 * Runs after the client finishes handling a block entity data packet. If the block entity at the
 * packet's position is an UnderwaterCampfireBlockEntity, it re-applies the packet's func_148857_g
 * payload to it, together with the block state found at that position. It acts only when the
 * UnderwaterCampfire block feature is enabled.
 */
package com.welvalia.bigextras.mixin.client;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.blocks.blockentities.UnderwaterCampfireBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(ClientPlayNetHandler.class)
public class ClientPlayNetHandlerMixin {

    @Shadow private Minecraft field_147299_f;

    /**
     * TAIL injection, so this runs only after the game's own handler has finished its work on the
     * same packet.
     */
    @Inject(method = "handleBlockEntityData", at = @At("TAIL"))
    public void underwaterCampfireUpdate(SUpdateTileEntityPacket packet, CallbackInfo info) {

        if (BigExtras.CONFIG.blocksModule.UnderwaterCampfire) {
            TileEntity be = field_147299_f.field_71441_e.func_175625_s(packet.func_179823_a());

            // instanceof is false for null, so a position with no block entity is skipped rather
            // than failing.
            if (be instanceof UnderwaterCampfireBlockEntity) {
                be.func_230337_a_(field_147299_f.field_71441_e.func_180495_p(packet.func_179823_a()), packet.func_148857_g());
            }
        }

    }

}
