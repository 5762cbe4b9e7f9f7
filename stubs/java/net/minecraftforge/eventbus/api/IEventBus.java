// Stand-in for Forge's event bus (an interface there): listeners by event class, in the order added.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public final class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	public <T> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(event -> {
			if (eventType.isInstance(event)) { consumer.accept(eventType.cast(event)); }
		});
	}

	public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
