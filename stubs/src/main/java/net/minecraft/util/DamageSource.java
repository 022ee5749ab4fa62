// Stand-in for Minecraft's class.
package net.minecraft.util;

public class DamageSource {
    /**
     * These carry only their ids here, while Minecraft marks both as bypassing armour and in-fire
     * damage as fire damage.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource FALL = new DamageSource("fall");

    public final String msgId;

    public DamageSource(String msgId) { this.msgId = msgId; }
}
