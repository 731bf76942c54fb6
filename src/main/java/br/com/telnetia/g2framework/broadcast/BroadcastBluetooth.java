/*
 * Relays Bluetooth system broadcasts to a BroadcastBluetoothDelegate. onReceive matches the intent
 * action and sends device-found and name-changed events to the same delegate callback. It reports
 * the end of discovery to the delegate and only logs adapter state changes through logBluetooth.
 * Nothing is forwarded or logged while the delegate is null, and any exception during dispatch
 * becomes a warning log instead of reaching the system.
 */
package br.com.telnetia.g2framework.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import br.com.telnetia.g2framework.delegate.BroadcastBluetoothDelegate;

public class BroadcastBluetooth extends BroadcastReceiver {

    private String tag = BroadcastBluetooth.class.getSimpleName();

    /**
     * Receiver of the forwarded events; it may be null, in which case onReceive does nothing at
     * all.
     */
    private BroadcastBluetoothDelegate broadcastBluetoothDelegate;

    public BroadcastBluetooth(BroadcastBluetoothDelegate delegate) {
        this.broadcastBluetoothDelegate = delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // The null check wraps the whole dispatch, so with no delegate even adapter state
            // changes go unlogged.
            if (broadcastBluetoothDelegate != null) {
                // Found
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    broadcastBluetoothDelegate.onBroadcastBluetoothInterfaceFound(intent);
                }
                // Alterando o nome
                if (BluetoothDevice.ACTION_NAME_CHANGED.equals(action)) {
                    // A name change reuses the found callback and passes the whole intent, so the
                    // delegate handles both events through one entry point.
                    broadcastBluetoothDelegate.onBroadcastBluetoothInterfaceFound(intent);
                }
                // Verificando se a procura terminou
                else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    broadcastBluetoothDelegate.onBroadcastBluetoothInterfaceFinished();
                }
                // Verificando se o bluetooth ainda está funcionando
                else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // STATE_OFF is the fallback when the extra is absent, so a missing state is
                    // logged with the STATE_OFF message.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    logBluetooth(state);
                }
            }
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    /**
     * Maps an adapter state constant to an informational log line; any value outside the listed
     * cases falls to default and logs nothing.
     */
    private void logBluetooth(int switchToInt) {
        try{
            switch (switchToInt){
                case BluetoothAdapter.STATE_OFF:
                    try{ Log.i(tag, "Desativando desativado"); }catch (Exception e){ Log.w(tag, e.getMessage()); }
                    break;
                case BluetoothAdapter.STATE_ON:
                    try{ Log.i(tag, "Bluetooth ativado"); }catch (Exception e){ Log.w(tag, e.getMessage()); }
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    try{ Log.i(tag, "Ativando bluetooth..."); }catch (Exception e){ Log.w(tag, e.getMessage()); }
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    try{ Log.i(tag, "Desativando bluetooth..."); }catch (Exception e){ Log.w(tag, e.getMessage()); }
                    break;
                case BluetoothAdapter.ERROR:
                    try{ Log.i(tag, "Bluetooth com erro"); } catch (Exception e){ Log.w(tag, e.getMessage()); }
                    break;
                default: break;
            }
        }catch (Exception e){ Log.w(tag, e.getMessage()); }
    }

}
