// Stand-in for Minecraft's class: keeps what it was asked to draw (an empty stack draws nothing).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    private final ItemModelMesher itemModelShaper = new ItemModelMesher();
    private final List<ItemStack> rendered = new ArrayList<>();

    public ItemModelMesher func_175037_a() { return itemModelShaper; }

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (!stack.func_190926_b()) rendered.add(stack);
    }

    public List<ItemStack> getRendered() { return rendered; }
}
