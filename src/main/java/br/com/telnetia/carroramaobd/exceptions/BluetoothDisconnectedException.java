/*
 * Checked exception that only carries the cause given to its constructor.
 */
package br.com.telnetia.carroramaobd.exceptions;

public class BluetoothDisconnectedException extends Exception {

    public BluetoothDisconnectedException(Throwable e) {
        super(e);
    }

}
