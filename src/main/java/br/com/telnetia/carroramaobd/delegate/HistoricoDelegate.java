/*
 * Callback that reports the position of a selected history entry.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface HistoricoDelegate {

    void onHistoricoSelected(int position);

}
