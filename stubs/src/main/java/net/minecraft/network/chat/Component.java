package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.minecraft.ChatFormatting;

/** Stand-in for the game's chat text: literal, or translated into English from the library's en_us.json, with a colour. */
public class Component {
	private static Map<String, String> english;
	private final String text;
	private final Object[] args;
	public ChatFormatting color;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, null);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public Component withStyle(ChatFormatting color) {
		this.color = color;
		return this;
	}

	@SuppressWarnings("unchecked")
	public String getString() {
		if (args == null) {
			return text;
		}
		if (english == null) {
			// Keys resolve only from this one English file, not from the game's loaded language.
			english = new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/collective/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
		}
		return String.format(english.getOrDefault(text, text), args);
	}
}
