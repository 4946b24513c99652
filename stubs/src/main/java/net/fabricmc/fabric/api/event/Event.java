package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric API's event: the callbacks registered on it, which the host calls; the host empties them all at each start. */
public class Event<T> {
	public static final List<Event<?>> ALL = new ArrayList<>();
	public final List<T> listeners = new ArrayList<>();

	public Event() {
		ALL.add(this);
	}

	public void register(T listener) {
		listeners.add(listener);
	}
}
