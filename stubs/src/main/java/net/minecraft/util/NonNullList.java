// Stand-in for Minecraft's class.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    /**
     * A null default value is not rejected here, unlike Minecraft, which checks that it is not
     * null.
     */
    public static <E> NonNullList<E> func_191197_a(int size, E defaultValue) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
    }

    @Override public E get(int index) { return list.get(index); }
    @Override public E set(int index, E value) { return list.set(index, java.util.Objects.requireNonNull(value)); }
    @Override public int size() { return list.size(); }

    /** Resets every slot to the default value, keeping the size. */
    @Override public void clear() {
        for (int i = 0; i < list.size(); i++) list.set(i, defaultValue);
    }
}
