/*
 * Resets Bluetooth off the UI thread by closing the app's socket and switching the adapter off and
 * on again. It then tells a BluetoothTaskDelegate whether the adapter ended up enabled.
 */
package br.com.telnetia.carroramaobd.task;

import android.os.AsyncTask;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.delegate.task.BluetoothTaskDelegate;
import br.com.telnetia.carroramaobd.helper.BluetoothHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class BluetoothTask extends AsyncTask<Void, Void, Void> {

    private BluetoothTaskDelegate mBluetoothTaskDelegate;


    public void setBluetoothTaskDelegate(BluetoothTaskDelegate bluetoothTaskDelegate) {
        this.mBluetoothTaskDelegate = bluetoothTaskDelegate;
    }

    @Override
    protected Void doInBackground(Void... params) {

        Thread.currentThread().setName(getClass().getSimpleName());

        try {

            AppDelegate.getInstance().desconectarSocket();

            // Disabling only when enabled, then enabling, turns an off adapter on and restarts one
            // that is on.
            if (BluetoothHelper.get().isBluetoothEnabled())
                BluetoothHelper.get().desabilitarBluetooth();

            BluetoothHelper.get().habilitarBluetooth();

        } catch (Exception e) {
            LogExceptionUtils.log(getClass().getSimpleName(), e);
        }

        return null;

    }

    @Override
    protected void onPostExecute(Void param) {

        try {

            // Success is judged by the adapter state at this point, not by whether doInBackground
            // threw. An exception while checking is also reported as an error.
            if (BluetoothHelper.get().isBluetoothEnabled()) {
                mBluetoothTaskDelegate.onBluetoothTaskResultOk();
            } else {
                mBluetoothTaskDelegate.onBluetoothTaskResultError();
            }

        } catch (Exception e) {
            mBluetoothTaskDelegate.onBluetoothTaskResultError();
        }

    }


}
