package br.com.telnetia.g2framework;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from the app's assets by file name, once each.
 */
public class TypefacesManager {

    /**
     * Keyed by asset file name. Entries are never removed, so each font stays loaded for the life
     * of the process.
     */
    private static final Map<String, Typeface> cache = new HashMap<String, Typeface>();

    /**
     * Sets the font stored in assets under fontName on the view; a missing file throws a
     * RuntimeException.
     */
    public static void setFont(Context context, TextView view, String fontName) {
        // The lock stops two threads from both loading the same font; the view's font is also set
        // while holding it.
        synchronized (cache) {
            Typeface typeface = cache.get(fontName);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                cache.put(fontName, typeface);
            }
            view.setTypeface(typeface);
        }
    }
}
