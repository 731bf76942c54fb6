package br.com.telnetia.g2framework.mask.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for masked input, which places its own cursor.
 */
public class MaskedEditText extends EditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        // Adds no behaviour of its own to EditText.
        super(context, attrs);
    }
}
