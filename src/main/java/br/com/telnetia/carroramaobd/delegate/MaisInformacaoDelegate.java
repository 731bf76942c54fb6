/*
 * Callbacks from a background information task: post-execute, car turned off, error,
 * reconfiguration needed, and text to update the view with.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface MaisInformacaoDelegate {

    void onMaisInformacaoDelegatePostExecute();

    void onMaisInformacaoDelegateDoInBackgroundCarTurnedOff();

    void onMaisInformacaoDelegateDoInBackgroundError();

    void onMaisInformacaoDelegateDoInBackgroundReconfigure();

    void onMaisInformacaoDelegateDoInBackgroundAtualizarView(String text);

}
