// Stand-in for Minecraft's class.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private int duration;
    private int amplifier;

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public EffectInstance(Effect effect, int duration) { this(effect, duration, 0, false, true); }

    public Effect func_188419_a() { return effect; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }

    /** Takes a stronger, or an equally strong and longer, instance of the same effect; true when this changed. */
    public boolean update(EffectInstance other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    /** One tick: false once the duration has run out. */
    public boolean tick() {
        if (duration > 0) duration--;
        return duration > 0;
    }
}
