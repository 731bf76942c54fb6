/*
 * Checked exception that wraps a Throwable as its cause for Bluetooth communication errors.
 */
package br.com.telnetia.carroramaobd.helper;

class BluetoothCommunicationErrorException extends Exception {
    public BluetoothCommunicationErrorException(Throwable e) {
        super(e);
    }
}
