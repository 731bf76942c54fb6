/*
 * Hides or shows the soft keyboard, either at once for the window holding a view or by setting a
 * window's soft input mode. Exceptions are logged as warnings with their message rather than
 * thrown.
 */
package br.com.telnetia.g2framework.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    private static String tag = "KeyboardUtils";

    /**
     * Does nothing for a null view. The view's window token tells the input method which window to
     * hide the keyboard from.
     */
    public static void fecharTeclado(Context context, View focusView){
        if(focusView != null) {
            try {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            } catch (Exception e) {
                Log.w(tag, e.getMessage());
            }
        }
    }

    /**
     * Sets the window's soft input state to always hidden instead of calling the input method
     * directly.
     */
    public static void fecharTeclado(Window window){
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    /**
     * Sets the window's soft input state to always visible, the counterpart of the window-based
     * fecharTeclado.
     */
    public static void abrirTeclado(Window window){
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

}
