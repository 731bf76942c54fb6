/*
 * Callback that delivers the selected year and a horsepower string for the vehicle.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface MeuVeiculoDelegate {

    void onMeuVeiculoDelegate(int anoSelecionado, String horsePower);

}
