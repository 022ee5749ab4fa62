// Stand-in for Minecraft's class.
package net.minecraft.pathfinding;

public enum PathType { LAND, WATER, AIR }
