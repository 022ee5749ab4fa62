// Stand-in for Minecraft's class.
package net.minecraft.advancements.criterion;

import javax.annotation.Nullable;

public abstract class MinMaxBounds {
    public static class FloatBound extends MinMaxBounds {
        public static final FloatBound ANY = new FloatBound(null, null);

        @Nullable private final Float min;
        @Nullable private final Float max;

        public FloatBound(@Nullable Float min, @Nullable Float max) {
            this.min = min;
            this.max = max;
        }

        public boolean func_211354_d(float value) {
            return (min == null || min <= value) && (max == null || value <= max);
        }
    }
}
