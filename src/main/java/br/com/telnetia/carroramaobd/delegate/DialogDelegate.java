/*
 * Two callbacks, one for a dialog's positive button and one for its negative button.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface DialogDelegate {

    void onDialogDelegateButtonPositive();
    void onDialogDelegateButtonNegative();

}
