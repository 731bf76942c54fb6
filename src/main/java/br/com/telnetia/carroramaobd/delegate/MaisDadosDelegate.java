/*
 * Callbacks for a Bluetooth disconnection and for a command change at a given position.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface MaisDadosDelegate {

    void onBluetoothDisconnected();

    void onCommandChanges(int position);

}
