// Stand-in for Minecraft's class: a rotation about an axis, kept as given (nothing is rendered).
package net.minecraft.util.math.vector;

public class Quaternion {
    public final Vector3f axis;
    public final float degrees;

    public Quaternion(Vector3f axis, float degrees) {
        this.axis = axis;
        this.degrees = degrees;
    }
}
