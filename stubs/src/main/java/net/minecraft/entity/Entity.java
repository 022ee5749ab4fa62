// Stand-in for Minecraft's class: position, rotation, motion, sneaking and fire; no physics.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    private double x, y, z;
    private Vector3d deltaMovement = Vector3d.ZERO;
    private boolean shiftKeyDown;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> getType() { return type; }

    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3d func_213322_ci() { return deltaMovement; }
    public void func_213317_d(Vector3d motion) { deltaMovement = motion; }
    public void func_213293_j(double x, double y, double z) { deltaMovement = new Vector3d(x, y, z); }

    public void setShiftKeyDown(boolean sneaking) { shiftKeyDown = sneaking; }
    public boolean func_213453_ef() { return shiftKeyDown; }
    public boolean func_226272_bl_() { return shiftKeyDown; }
    public boolean func_226271_bk_() { return shiftKeyDown; }

    public Direction func_174811_aO() { return Direction.fromYRot(field_70177_z); }

    public boolean func_230279_az_() { return type.fireImmune(); }
    /**
     * Unlike the game, Fire Protection armour does not shorten the time for living entities.
     */
    public void func_70015_d(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public boolean func_70027_ad() { return !func_230279_az_() && remainingFireTicks > 0; }

    public boolean func_225503_b_(float fallDistance, float damageMultiplier) { return false; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void tick() {
        // Only the fire count drops here, while the game's tick also burns the entity every 20
        // ticks and puts the fire out in water.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
