package com.natamus.collective_common_fabric.config;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Replacement for the library's config: each @Entry field of a config class is a setting, kept in
 * configDir/<modid>.properties with the class's configMetaData as the descriptions.
 */
public class DuskConfig {
	/** The folder of the settings files; the host that loads the mod sets it. */
	public static Path configDir = Path.of("config");
	private static final Map<String, String> names = new HashMap<>();
	private static final Map<String, Class<?>> configClasses = new HashMap<>();
	private static final Map<Field, Object> defaults = new HashMap<>();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Entry {
		String registry() default "";
	}

	/** Sets the entries to their defaults, then reads the settings file into them, or writes it when it is absent. */
	public static void init(String name, String modId, Class<?> configClass) {
		names.put(modId, name);
		configClasses.put(modId, configClass);
		Path file = configDir.resolve(modId + ".properties");
		try {
			Properties values = new Properties();
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					values.load(reader);
				}
			}
			for (Field field : entries(configClass)) {
				defaults.putIfAbsent(field, field.get(null));
				set(field, values.getProperty(field.getName(), String.valueOf(defaults.get(field))));
			}
			if (Files.notExists(file)) {
				save(modId);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot read the settings of " + modId, e);
		}
	}

	private static List<Field> entries(Class<?> configClass) {
		return Arrays.stream(configClass.getFields()).filter(field -> field.isAnnotationPresent(Entry.class)).toList();
	}

	private static void set(Field field, String value) throws IllegalAccessException {
		if (field.getType() == boolean.class && !value.matches("true|false")) {
			throw new IllegalArgumentException(field.getName() + " is true or false, not " + value);
		}
		field.set(null, field.getType() == boolean.class ? Boolean.valueOf(value) : value);
	}

	@SuppressWarnings("unchecked")
	private static List<String[]> settings(String modId) throws ReflectiveOperationException {
		Class<?> configClass = configClasses.get(modId);
		Map<String, List<String>> descriptions = (Map<String, List<String>>) configClass.getField("configMetaData").get(null);
		List<String[]> settings = new ArrayList<>();
		for (Field field : entries(configClass)) {
			settings.add(new String[] {field.getName(), String.valueOf(field.get(null)), String.join(" ", descriptions.getOrDefault(field.getName(), List.of()))});
		}
		return settings;
	}

	private static void save(String modId) throws IOException, ReflectiveOperationException {
		StringBuilder text = new StringBuilder();
		for (String[] setting : settings(modId)) {
			text.append("# ").append(setting[2]).append('\n').append(setting[0]).append('=').append(setting[1]).append("\n\n");
		}
		Files.createDirectories(configDir);
		Files.writeString(configDir.resolve(modId + ".properties"), text);
	}

	/** The screen of a registered config: each setting with its value and description; a change is saved at once. */
	public static class DuskConfigScreen extends Screen {
		private final String modId;

		private DuskConfigScreen(String modId) {
			super(Component.literal(names.get(modId)));
			this.modId = modId;
		}

		public static Screen getScreen(Screen parent, String modId) {
			return new DuskConfigScreen(modId);
		}

		/** Each setting as {name, value, description}. */
		public List<String[]> getSettings() throws ReflectiveOperationException {
			return settings(modId);
		}

		public void change(String setting, String value) throws IOException, ReflectiveOperationException {
			Field field = entries(configClasses.get(modId)).stream().filter(entry -> entry.getName().equals(setting)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No setting " + setting));
			set(field, value);
			save(modId);
		}
	}
}
