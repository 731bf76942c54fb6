package br.com.telnetia.g2framework.interfaces;

/**
 * The interface Broadcast interface.
 *
 */
public interface BroadcastInterface {

    /**
     * On conexao alterada.
     *
     * @param isConectado the is conectado
     */
    void onConexaoAlterada(boolean isConectado);

}
