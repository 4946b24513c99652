package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for Forge's mod loading context: the extension points that the mod registers, such as its config screen. */
public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
		extensionPoints.put(point, extension);
	}

	public <T> T getExtensionPoint(Class<T> point) {
		return point.cast(extensionPoints.get(point).get());
	}
}
