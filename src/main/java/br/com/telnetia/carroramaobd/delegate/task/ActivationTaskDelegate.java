/*
 * Activation results: activation OK, activation needed for a placa and chaves, or configuration
 * needed.
 */
package br.com.telnetia.carroramaobd.delegate.task;

public interface ActivationTaskDelegate {

    void onActivationIsOk();

    void onNeedActivation(String placa, String chaves);

    void onNeedConfiguration();

}
