// Stand-in for Minecraft's class: boolean rules, true unless set otherwise.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey field_223599_b = new RuleKey("mobGriefing");

    private final Map<RuleKey, Boolean> values = new HashMap<>();

    /**
     * Every rule defaults to true in this stub, while Minecraft gives each rule its own default.
     */
    public boolean func_223586_b(RuleKey key) { return values.getOrDefault(key, true); }

    public void set(RuleKey key, boolean value) { values.put(key, value); }

    public static final class RuleKey {
        private final String id;

        public RuleKey(String id) { this.id = id; }

        @Override public String toString() { return id; }
    }
}
