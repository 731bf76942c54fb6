/*
 * Callback that reports, as an int, which popup option was clicked.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface PopUpClickDelegate {

    void OnPopUpClickDelegate(int opcao);

}
