/*
 * Two callbacks reporting whether a Bluetooth task ended OK or in error.
 */
package br.com.telnetia.carroramaobd.delegate.task;

public interface BluetoothTaskDelegate {

    void onBluetoothTaskResultOk();

    void onBluetoothTaskResultError();

}
