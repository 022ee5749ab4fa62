// Stand-in for Minecraft's class.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    static ISelectionContext func_216377_a() {
        return EntitySelectionContext.EMPTY;
    }
}
