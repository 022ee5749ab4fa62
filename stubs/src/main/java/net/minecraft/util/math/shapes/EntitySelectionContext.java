// Stand-in for Minecraft's class.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntitySelectionContext implements ISelectionContext {
    public static final EntitySelectionContext EMPTY = new EntitySelectionContext(null);

    @Nullable private final Entity entity;

    public EntitySelectionContext(@Nullable Entity entity) { this.entity = entity; }

    @Nullable public Entity getEntity() { return entity; }
}
