package br.com.telnetia.carroramaobd.helper;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * Keeps objects in the default shared preferences as Gson JSON, so a stored string keeps its
 * quotes.
 */
public class PrefsHelper {

    private static final Gson GSON = new Gson();

    /**
     * The stored JSON text, or "" when nothing is stored under the key.
     */
    public static String getStringObject(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * The object stored under the key, read as the class of the default; the default when
     * nothing is stored.
     */
    public static Object getObject(Context context, String key, Object defaultObject) {
        String json = getStringObject(context, key);
        // The default must not be null, since its class picks the type read. A stored "\"abc\""
        // with default "" gives "abc".
        return json.isEmpty() ? defaultObject : GSON.fromJson(json, defaultObject.getClass());
    }

    public static void setObject(Context context, Object object, String key) {
        // Gson writes null as "null", which reads back as null. apply saves in the background, but
        // the value can be read at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, GSON.toJson(object)).apply();
    }
}
