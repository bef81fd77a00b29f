package com.miratix.photo.editor.collage.maker.storage.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

/**
 * Persistent key-value store of typed values (SharedPreferences + Gson), set up by ArtRoom. Each value is
 * kept with its class, and a collection also with the class of its elements, so get returns what was put,
 * e.g. a List<ImageModel>.
 */
public class StorageLocal {
    private static final Gson GSON = new Gson();
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("StorageLocal", Context.MODE_PRIVATE);
    }

    public static <T> void put(String key, T value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("t", value.getClass().getName());
        Object first = value instanceof Collection && !((Collection<?>) value).isEmpty() ? ((Collection<?>) value).iterator().next()
                : value instanceof Map && !((Map<?, ?>) value).isEmpty() ? ((Map<?, ?>) value).values().iterator().next() : null;
        if (first != null) o.addProperty("e", first.getClass().getName());
        o.add("v", GSON.toJsonTree(value));
        prefs.edit().putString(key, o.toString()).apply();
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String s = prefs.getString(key, null);
        if (s == null) return defaultValue;
        try {
            JsonObject o = JsonParser.parseString(s).getAsJsonObject();
            Class<?> c = Class.forName(o.get("t").getAsString());
            JsonElement e = o.get("e");
            Type type = e == null ? c : Map.class.isAssignableFrom(c)
                    ? TypeToken.getParameterized(c, String.class, Class.forName(e.getAsString())).getType()
                    : TypeToken.getParameterized(c, Class.forName(e.getAsString())).getType();
            return (T) GSON.fromJson(o.get("v"), type);
        } catch (Exception ex) {
            return defaultValue;
        }
    }
}
