/*
 * Connects to a Bluetooth device by its address on a background thread and reports success or
 * failure to a ParingTaskDelegate on the UI thread.
 */
package br.com.telnetia.carroramaobd.task;

import android.os.AsyncTask;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.delegate.task.ParingTaskDelegate;
import br.com.telnetia.carroramaobd.helper.BluetoothHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class ParingTask extends AsyncTask<String, Void, Boolean> {

    private final static String TAG = "ParingTask";

    private ParingTaskDelegate mParingTaskDelegate;

    public ParingTask() {
        super();
    }

    /**
     * Must be set before execute, because onPostExecute calls the delegate without a null check.
     */
    public void setParingTaskDelegate(ParingTaskDelegate mParingTaskDelegate) {
        this.mParingTaskDelegate = mParingTaskDelegate;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Renomeia a thread
        Thread.currentThread().setName(getClass().getSimpleName());
        // Only params[0], the device address, is used; a connect that fails or throws counts as
        // not connected.
        String addressDevice = params[0];
        boolean connected = false;
        try {
            connected = BluetoothHelper.get().conectarPorBluetooth(addressDevice);
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
            connected = false;
        }
        return connected;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // Success requires both the helper's true result and AppDelegate still reporting a
        // connected socket, so a link that drops between the connect and this callback is reported
        // as an error.
        if(aBoolean && AppDelegate.getInstance().isBluetoothSocketConnected()){
            mParingTaskDelegate.onParingTaskResultOk();
        }else{
            mParingTaskDelegate.onParingTaskResultError();
        }
    }

}
