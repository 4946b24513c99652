package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for a game registry: any id makes its entry on first use (minecraft: when no namespace is given), and a key prints as namespace:path. */
public class Registry<T> {
	private final Map<String, T> byKey = new HashMap<>();
	private final Map<T, String> keys = new HashMap<>();
	private final Supplier<T> factory;

	public Registry(Supplier<T> factory) {
		this.factory = factory;
	}

	public T get(String id) {
		return byKey.computeIfAbsent(id.contains(":") ? id : "minecraft:" + id, key -> {
			T value = factory.get();
			keys.put(value, key);
			return value;
		});
	}

	public String getKey(T value) {
		return keys.get(value);
	}
}
