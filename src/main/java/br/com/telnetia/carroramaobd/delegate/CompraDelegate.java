/*
 * Two callbacks, one for the comprar action and one for voltar.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface CompraDelegate {

    void onCompraDelegateComprar();

    void onCompraDelegateVoltar();

}
