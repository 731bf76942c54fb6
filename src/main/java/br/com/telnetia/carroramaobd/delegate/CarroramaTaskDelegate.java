/*
 * Callback that hands an implementer a CarroramaAsync task through taskExecute.
 */
package br.com.telnetia.carroramaobd.delegate;

import br.com.telnetia.carroramaobd.CarroramaAsync;

public interface CarroramaTaskDelegate {

    void taskExecute(CarroramaAsync task);

}
