package br.com.telnetia.g2framework.mask.changed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;

/**
 * Applies a mask to the typed text: each '#' takes the next typed character and the other mask
 * characters are put in between, so "##/##/####" turns "12032020" into "12/03/2020". Text that
 * shrinks, as when deleting, is left as it is.
 */
public class MaskEditTextChangedListener implements TextWatcher {

    private final String mask;
    private final EditText editText;
    /**
     * Each non-'#' mask character as a one-character string; unmask strips these before the text
     * is masked again.
     */
    private final Set<String> symbolMask = new HashSet<String>();
    private String old = "";

    public MaskEditTextChangedListener(String mask, EditText editText) {
        this.mask = mask;
        this.editText = editText;
        for (char c : mask.toCharArray()) {
            if (c != '#') {
                symbolMask.add(String.valueOf(c));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = MaskEditTextUtils.unmask(s.toString(), symbolMask);
        // Compares unmasked lengths, so deleting a separator, which unmask strips anyway, does not
        // count as growth.
        boolean cresceu = str.length() > old.length();
        // old holds the unmasked text, which stays the same after masking, so the next change is
        // compared against it.
        old = str;
        if (cresceu) {
            // Removed while setting the text, so setText does not call back into this method.
            editText.removeTextChangedListener(this);
            String masked = MaskEditTextUtils.mask(mask, str);
            editText.setText(masked);
            // Puts the cursor after the last character of the new text.
            editText.setSelection(masked.length());
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
