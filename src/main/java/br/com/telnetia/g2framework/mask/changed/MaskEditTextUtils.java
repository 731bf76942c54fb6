package br.com.telnetia.g2framework.mask.changed;

import android.widget.EditText;

import java.util.Set;

/**
 * The type Mask edit text utils.
 *
 */
public abstract class MaskEditTextUtils {

    /**
     * Unmask string.
     *
     * @param string the str
     * @param chars  the chars
     * @return the string
     */
    public static String unmask (String string, Set<String> chars) {
        String str = string;
        for (String string1 : chars) {
            // Each entry is wrapped in a regex character class, so every character in it is
            // removed wherever it appears.
            str = str.replaceAll("[" + string1 + "]", "");
        }
        return str;
    }

    /**
     * Mask string.
     *
     * @param mascara the mascara
     * @param texto   the texto
     * @return the string
     */
    public static String mask(String mascara, String texto) {
        // Each '#' in the mask takes the next character of texto, and any other mask character is
        // copied as is.
        int index = 0;
        String result = "";
        char[] maskChars = mascara.toCharArray();
        for ( char maskChar : maskChars ) {
            if ( maskChar != '#'){
                result+= maskChar;
            }else {
                try {
                    result += texto.charAt(index);
                    index++;
                }
                catch (Exception e) {
                    // Stops once texto runs out, so "###-##" with "123" gives "123-", with the
                    // trailing literal kept.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Add mask.
     *
     * @param editText the edit text
     * @param mask     the mask
     */
    public static void addMask(EditText editText, String mask) {
        // A new listener is added on each call, so calling twice stacks two masks.
        editText.addTextChangedListener(new MaskEditTextChangedListener(mask, editText));
    }

}
