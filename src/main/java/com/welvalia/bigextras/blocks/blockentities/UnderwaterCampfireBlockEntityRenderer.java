/*
 * Draws each food item lying flat on the campfire, one per slot, from the block entity's item
 * list. It uses the block's FACING so that slot positions turn with the block.
 */
package com.welvalia.bigextras.blocks.blockentities;

import com.welvalia.bigextras.blocks.UnderwaterCampfireBlock;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UnderwaterCampfireBlockEntityRenderer extends TileEntityRenderer<UnderwaterCampfireBlockEntity> {
    public UnderwaterCampfireBlockEntityRenderer(TileEntityRendererDispatcher tileEntityRendererDispatcher) {
        super(tileEntityRendererDispatcher);
    }

    @SuppressWarnings("resource")
    @Override
    public void func_225616_a_(UnderwaterCampfireBlockEntity campfireBlockEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, int overlay) {
        Direction direction = campfireBlockEntity.func_195044_w().func_177229_b(UnderwaterCampfireBlock.FACING);
        NonNullList<ItemStack> items = campfireBlockEntity.getItems();

        for(int i = 0; i < items.size(); ++i) {
            ItemStack itemStack = items.get(i);
            // Compares by reference with the shared empty stack, so only slots holding that exact
            // instance are skipped.
            if(itemStack != ItemStack.field_190927_a) {
                matrixStack.func_227860_a_();
                // Moves to the block's centre, just under half a block up.
                matrixStack.func_227861_a_(0.5D, 0.44921875F, 0.5D);
                // Uses the same slot-to-side mapping as the particles in the block entity. The sum
                // is never negative, so % 4 gives the same result as floorMod there.
                Direction slotSide = Direction.func_176731_b((i + direction.func_176736_b()) % 4);
                float angle = -slotSide.func_185119_l();
                // Turns about the vertical axis by the side's horizontal angle, then tips the item
                // 90 degrees about X so it lies flat. The -0.3125 shift then places it toward that
                // side's corner, and 0.375 shrinks it.
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(angle));
                matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90.0F));
                matrixStack.func_227861_a_(-0.3125D, -0.3125D, 0.0D);
                matrixStack.func_227862_a_(0.375F, 0.375F, 0.375F);
                Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, light, overlay, matrixStack, buffer);
                // Popping restores the matrix, so each slot starts again from the block origin.
                matrixStack.func_227865_b_();
            }
        }
    }
}
