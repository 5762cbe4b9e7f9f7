// Stand-in for Minecraft's chat components: text, or a key looked up in the lang files of the namespaces it names.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.ChatFormatting;

public final class Component {
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
	private final String text;
	private final Object[] args;
	private ChatFormatting style;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component m_237113_(String text) { return new Component(text, null); }
	public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
	public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
	public Component m_6881_() { return new Component(text, args).m_130940_(style); }

	public Component m_130940_(ChatFormatting style) { this.style = style; return this; }

	@Override
	public String toString() {
		String shown = args == null ? text : String.format(translate(text), Arrays.stream(args).map(String::valueOf).toArray());
		return style == null ? shown : "[" + style.name().toLowerCase() + "] " + shown;
	}

	private static synchronized String translate(String key) {
		// Looks the key up in the en_us.json of each dot-separated part, else returns the key,
		// unlike Minecraft's single loaded language.
		for (String namespace : key.split("\\.")) {
			JsonObject language = LANGUAGES.computeIfAbsent(namespace, Component::load);
			if (language.has(key)) { return language.get(key).getAsString(); }
		}
		return key;
	}

	private static JsonObject load(String namespace) {
		InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
		return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
