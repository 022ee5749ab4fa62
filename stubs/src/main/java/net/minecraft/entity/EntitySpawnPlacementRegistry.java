// Stand-in for Minecraft's class.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry {
    public enum PlacementType { ON_GROUND, IN_WATER, NO_RESTRICTIONS }
}
