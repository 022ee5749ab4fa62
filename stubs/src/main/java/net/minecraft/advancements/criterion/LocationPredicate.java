// Stand-in for Minecraft's class: position bounds, then smokey, then fluid.
package net.minecraft.advancements.criterion;

import javax.annotation.Nullable;

import net.minecraft.world.server.ServerWorld;

public class LocationPredicate {
    private final MinMaxBounds.FloatBound field_193457_c;
    private final MinMaxBounds.FloatBound field_193458_d;
    private final MinMaxBounds.FloatBound field_193459_e;
    @Nullable private final Boolean field_235306_i_;
    private final FluidPredicate field_226866_j_;

    public LocationPredicate(MinMaxBounds.FloatBound x, MinMaxBounds.FloatBound y, MinMaxBounds.FloatBound z, @Nullable Boolean smokey, FluidPredicate fluid) {
        this.field_193457_c = x;
        this.field_193458_d = y;
        this.field_193459_e = z;
        this.field_235306_i_ = smokey;
        this.field_226866_j_ = fluid;
    }

    /** The stand-in has no vanilla campfires, so no position is smokey. */
    public boolean func_193452_a(ServerWorld world, float x, float y, float z) {
        // The game also tests dimension, biome, structure, light and block; here only the bounds,
        // the smokey flag and the fluid are checked.
        boolean matches = field_193457_c.func_211354_d(x) && field_193458_d.func_211354_d(y) && field_193459_e.func_211354_d(z)
                && !Boolean.TRUE.equals(field_235306_i_);
        return matches && field_226866_j_.func_226649_a_(world, new net.minecraft.util.math.BlockPos(x, y, z));
    }
}
