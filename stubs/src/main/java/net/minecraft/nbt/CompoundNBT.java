// Stand-in for Minecraft's class: named values, each with the game's tag type id.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    /**
     * Keys keep insertion order here; the game's tag uses an unordered hash map.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    public void func_74757_a(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void putString(String key, String value) { values.put(key, value); }
    /**
     * Clones on put and on get; the game's tag keeps and returns the caller's array itself.
     */
    public void func_74783_a(String key, int[] value) { values.put(key, value.clone()); }
    public INBT func_218657_a(String key, INBT value) { values.put(key, value); return value; }

    public int func_74762_e(String key) { return values.get(key) instanceof Number ? ((Number) values.get(key)).intValue() : 0; }
    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }
    public String getString(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }
    public int[] func_74759_k(String key) { return values.get(key) instanceof int[] ? ((int[]) values.get(key)).clone() : new int[0]; }
    public CompoundNBT func_74775_l(String key) { return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT(); }

    public boolean contains(String key) { return values.containsKey(key); }
    public Set<String> getAllKeys() { return values.keySet(); }

    /** Type ids as the game's: 1 byte, 3 int, 8 string, 10 compound, 11 int array, 99 any number. */
    public boolean func_150297_b(String key, int type) {
        Object value = values.get(key);
        int id = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8
                : value instanceof CompoundNBT ? 10 : value instanceof int[] ? 11 : 0;
        return id != 0 && (id == type || type == 99 && (id == 1 || id == 3));
    }

    @Override public CompoundNBT copy() {
        CompoundNBT copy = new CompoundNBT();
        values.forEach((k, v) -> copy.values.put(k, v instanceof INBT ? ((INBT) v).copy() : v instanceof int[] ? ((int[]) v).clone() : v));
        return copy;
    }
}
