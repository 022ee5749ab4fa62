// Stand-in for Minecraft's class: an arrow's damage, knockback, critical flag, pickup rule and launch.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    private double baseDamage = 2.0D;
    private int knockback;
    private boolean critArrow;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        super(type, world);
        // The arrow starts 1.5 above the shooter's feet, while the game uses the shooter's eye
        // height minus 0.1.
        setPos(shooter.func_226277_ct_(), shooter.func_226278_cu_() + 1.5D, shooter.func_226281_cx_());
        func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) field_70251_a = PickupStatus.ALLOWED;
    }

    /** Motion along the direction of the given pitch and yaw, at the given speed (no spread). */
    public void func_234612_a_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double radians = Math.PI / 180.0D;
        double x = -Math.sin(yRot * radians) * Math.cos(xRot * radians);
        double y = -Math.sin((xRot + roll) * radians);
        double z = Math.cos(yRot * radians) * Math.cos(xRot * radians);
        double length = Math.sqrt(x * x + y * y + z * z);
        // Unlike the game, the shooter's own motion is not added and the arrow's rotation is not
        // set.
        func_213293_j(x / length * velocity, y / length * velocity, z / length * velocity);
    }

    public void func_70239_b(double damage) { baseDamage = damage; }
    public double func_70242_d() { return baseDamage; }
    public void func_70240_a(int knockback) { this.knockback = knockback; }
    public int getKnockback() { return knockback; }
    public void func_70243_d(boolean crit) { critArrow = crit; }
    public boolean isCritArrow() { return critArrow; }

    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
