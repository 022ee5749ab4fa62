// Stand-in for Minecraft's class.
package net.minecraft.util;

public class SoundEvent {
    public SoundEvent(ResourceLocation location) {
    }
}
