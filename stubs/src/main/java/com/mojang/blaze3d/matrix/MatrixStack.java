// Stand-in for Minecraft's class: nothing is rendered, so only the push/pop depth is kept.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private int depth;

    public void func_227860_a_() { depth++; }

    public void func_227865_b_() {
        if (depth == 0) throw new IllegalStateException("Pose stack underflow");
        depth--;
    }

    public int depth() { return depth; }

    public void func_227861_a_(double x, double y, double z) {
    }

    public void func_227863_a_(Quaternion rotation) {
    }

    public void func_227862_a_(float x, float y, float z) {
    }
}
