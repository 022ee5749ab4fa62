// Stand-in for Minecraft's class.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType { NONE, GUI, GROUND, FIXED }
}
