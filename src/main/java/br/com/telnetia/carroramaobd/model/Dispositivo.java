/*
 * Wraps an optional BluetoothDevice with a separate flag; the flag starts false and the device
 * null, and setting one does not change the other.
 */
package br.com.telnetia.carroramaobd.model;

import android.bluetooth.BluetoothDevice;

public class Dispositivo {

    private boolean isDevice = false;
    private BluetoothDevice bluetoothDevice = null;

    public boolean isDevice() {
        return isDevice;
    }

    public void setDevice(boolean device) {
        isDevice = device;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
}
