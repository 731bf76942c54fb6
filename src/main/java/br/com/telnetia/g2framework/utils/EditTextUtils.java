/*
 * Caps how many characters an EditText accepts, replacing any input filters it already has with
 * one length filter.
 */
package br.com.telnetia.g2framework.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {

    public static void setMaxLenght(EditText editText, int max){
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

}
