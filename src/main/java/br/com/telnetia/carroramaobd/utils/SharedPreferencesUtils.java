/*
 * Wraps one private SharedPreferences file, named after SplashActivity's simple name, which stores
 * strings and Gson-serialized objects under keys the caller chooses. Strings are written as
 * transformed by Criptografia.overPowerEncryption and objects as JSON. Every write uses apply, so
 * it is committed asynchronously.
 */
package br.com.telnetia.carroramaobd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.telnetia.carroramaobd.activity.SplashActivity;
import br.com.telnetia.g2framework.Criptografia;

import com.google.gson.Gson;

public class SharedPreferencesUtils
{
    /**
     * Key name for a stored MAC address; nothing in this class uses it.
     */
    public static final String KEY_FOR_MAC_ADRESS = "KEY_FOR_MAC_ADRESS";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SplashActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static String getStringPreference(Context context, String key) {
        SharedPreferences settings = getPreferences(context);

        // A missing key reads as the empty string.
        return settings.getString(key, "");
    }

    public static Object getObjectPreference(Context context, String key, Class classe) {
        SharedPreferences settings = getPreferences(context);
        String json = settings.getString(key, "");

        // A missing key, read as "", returns null without parsing; otherwise Gson builds an
        // instance of classe from the JSON.
        if(json.equals("")) {
            return null;
        } else {
            Gson gson = new Gson();
            Object objeto = gson.fromJson(json, classe);
            return objeto;
        }
    }

    public static void storeStringPreference(Context context, String value, String key) {
        // The value is saved as transformed by Criptografia.overPowerEncryption, not in the form
        // passed in.
        String objetoCrip = Criptografia.overPowerEncryption(value);
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, objetoCrip);
        editor.apply();
    }

    public static <T> void storeObjectPreference(Context context, String key, T objeto) {
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(objeto);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Clears every key in this preferences file, not only the keys written through this class.
     */
    public void clearPreference(Context context) {
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.clear();
        editor.apply();
    }
}
