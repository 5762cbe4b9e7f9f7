// Stand-in for Forge's event bus: listeners by event class, called in the order they were added.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    void post(Object event);

    static IEventBus create() {
        List<Consumer<Object>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public <T> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
                listeners.add(event -> {
                    if (eventType.isInstance(event)) {
                        consumer.accept(eventType.cast(event));
                    }
                });
            }

            @Override
            public void post(Object event) {
                listeners.forEach(listener -> listener.accept(event));
            }
        };
    }
}
