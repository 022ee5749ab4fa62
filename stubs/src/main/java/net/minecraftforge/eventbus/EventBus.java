// Stand-in for Forge's class: listeners are called with every event whose type their parameter accepts.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** Objects with annotated handler methods: the mod registers one without any, so nothing is kept. */
    @Override public void register(Object target) {
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add((Consumer<Event>) consumer);
    }

    /**
     * A lambda's parameter type is erased, so an event of another type fails the cast the lambda makes on entry; that
     * cast is the only one whose frame sits right above this method, and such a listener is skipped.
     */
    @Override public boolean post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) {
            try {
                listener.accept(event);
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        }
        return false;
    }
}
