// Stand-in for Minecraft's class: only the types the mod's jobs meet.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>("player", false);
    public static final EntityType<MobEntity> ZOMBIE = new EntityType<>("zombie", false);
    public static final EntityType<MobEntity> BLAZE = new EntityType<>("blaze", true);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", false);
    public static final EntityType<ArrowEntity> ARROW = new EntityType<>("arrow", false);
    public static final EntityType<PotionEntity> POTION = new EntityType<>("potion", false);

    private final String name;
    private final boolean fireImmune;

    /**
     * The game's constructor also takes a factory, mob category, size and tracking ranges, while
     * here only a name and fire immunity are kept.
     */
    public EntityType(String name, boolean fireImmune) {
        this.name = name;
        this.fireImmune = fireImmune;
    }

    public boolean fireImmune() { return fireImmune; }

    @Override public String toString() { return name; }
}
