/*
 * Three callbacks for a connection outcome: OK, canceled, or demonstration.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface ConexaoDelegate {

    void onConexaoDelegateResultOk();

    void onConexaoDelegateResultCanceled();

    void onConexaoDelegateResultDemonstration();

}
