/*
 * Callbacks for a selected diagnostic position and for the end of diagnosis.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface DiagnosticoDelegate {

    void onDiagnosticoDelegateSelecionado(int position);

    void onFinishedDiagnostico();

}
