package br.com.telnetia.g2framework;

import java.util.Locale;

public class DateTools {

    /**
     * The available Locale whose name (as in "pt_BR") is the given one, or the default Locale if
     * there is none.
     */
    public static Locale searchLocaleByString(String nome) {
        for (Locale locale : Locale.getAvailableLocales()) {
            // Compares the whole toString, case-sensitively, so "pt" does not match "pt_BR".
            if (locale.toString().equals(nome)) {
                return locale;
            }
        }
        return Locale.getDefault();
    }
}
