/*
 * Callback for a finished call: sucesso receives the result, falha a message.
 */
package br.com.telnetia.carroramaobd.retrofit;

public interface RetornoDeChamadaCompleto {

    <T> void sucesso(T object);
    void falha(String falha);

}
