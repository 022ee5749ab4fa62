// Stand-in for Minecraft's class.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    /**
     * The entity itself is kept here, while the game stores its UUID and looks it up.
     */
    @Nullable private Entity owner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) { super(type, world); }

    @Nullable public Entity func_234616_v_() { return owner; }

    public void func_212361_a(@Nullable Entity owner) { this.owner = owner; }
}
