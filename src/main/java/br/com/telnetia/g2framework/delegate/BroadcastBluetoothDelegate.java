/*
 * Callback pair for a Bluetooth broadcast: a found event carrying its Intent, and a finished
 * event.
 */
package br.com.telnetia.g2framework.delegate;

import android.content.Intent;

public interface BroadcastBluetoothDelegate {

    void onBroadcastBluetoothInterfaceFinished();

    void onBroadcastBluetoothInterfaceFound(Intent intent);

}
