// Stand-in for Minecraft's class: formats from assets/<namespace>/lang/en_us.json, as the game's language manager does.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The line for the key from the lang file of the namespace named in the key (its second part), or the key itself. */
    @Override public String getString() {
        String[] parts = key.split("\\.");
        JsonObject lang = parts.length > 1 ? language(parts[1]) : null;
        if (lang == null || !lang.has(key)) return key;
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
        return String.format(lang.get(key).getAsString(), shown);
    }

    private static synchronized JsonObject language(String namespace) {
        return LANGUAGES.computeIfAbsent(namespace, ns -> {
            try (InputStream in = TranslationTextComponent.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
                return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    @Override public String toString() { return getString(); }
}
