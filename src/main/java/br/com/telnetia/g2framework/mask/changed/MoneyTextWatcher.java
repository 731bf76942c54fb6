package br.com.telnetia.g2framework.mask.changed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The type Money text watcher.
 *
 */
@SuppressWarnings("unused")
public class MoneyTextWatcher implements TextWatcher {

    private WeakReference<EditText> editTextWeakReference;
    /**
     * Static, so the most recently built watcher sets the scale used by every watcher and by
     * formatter and getValue.
     */
    private static int scale;

    private static String tag = "MoneyTextWatcher";

    /**
     * Instantiates a new Money text watcher.
     *
     * @param editText     the edit text
     * @param decimalDigit the decimal digit
     */
    public MoneyTextWatcher(EditText editText, int decimalDigit){
        editTextWeakReference = new WeakReference<>(editText);
        MoneyTextWatcher.scale = decimalDigit;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        try{

            EditText editText = editTextWeakReference.get();
            if ( editText == null ) return;

            String text = editable.toString();
            // Removing the listener stops setText from calling back into this method and looping.
            editText.removeTextChangedListener(this);
            String formatted = formatter(text);
            editText.setText(formatted);
            // Puts the cursor at the end, since the formatted text can change in length.
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    private static String getCurrencySymbol(NumberFormat numberFormat, boolean isRemoveSimbolException) {
        try {
            DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
            DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
            String currencySymbol = dfs.getCurrencySymbol();
            if (isRemoveSimbolException) {
                // Blanking the symbol also changes the caller's format, so format() output carries
                // no symbol.
                dfs.setCurrencySymbol("");
            }
            decimalFormat.setDecimalFormatSymbols(dfs);
            return currencySymbol;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Formatter string.
     *
     * @param text the text
     * @return the string
     */
    public static String formatter(String text) {
        try{

            String localeCode = "pt";

            Locale locale = new Locale(localeCode, "BR");
            final NumberFormat f = NumberFormat.getCurrencyInstance(locale);
            String currencySymbol = getCurrencySymbol(f, true);
            // Drops the symbol, commas, dots and spaces (also the no-break space that pt-BR puts
            // after "R$"), leaving only digits, which are read as cents.
            text = text.replaceAll("["+currencySymbol+",.\u00a0]", "").replace(" ", "");

            // "1234" becomes 12.34, shown as "R$ 12,34" with the format's no-break space; the
            // divide keeps the scale set just before it.
            String formatted = currencySymbol+f.format(new BigDecimal(text).setScale(scale, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR));
            Log.i(tag, "Formatted number money: "+formatted);
            return formatted;

        }catch (Exception e){
            // Unparsable input, such as empty text after the digits are stripped, comes back
            // prefixed instead of formatted.
            return "R$ "+text;
        }
    }

    /**
     * Gets value.
     *
     * @param text the text
     * @return the value
     */
    public static BigDecimal getValue(String text) {
        BigDecimal value;
        try {
            // Uses pt_BR, as formatter does, so the same symbol is removed.
            NumberFormat f = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            String currencySymbol = getCurrencySymbol(f, false);
            text = text.replaceAll("["+currencySymbol+",.\u00a0]", "").replace(" ", "");
            value = new BigDecimal(text).setScale(scale, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);

            Log.i(tag, "getValue: "+value);
            return value;
        } catch (Exception e) {
            // Returns null when the text holds no parsable digits.
            return null;
        }
    }

}
