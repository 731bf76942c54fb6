/*
 * Runs OBD-to-ECU synchronisation off the UI thread and hands the resulting ObdStatus to a
 * ConfigurationTaskDelegate. That delegate is also passed into sincronizarObd itself. Only SUCCESS
 * reaches onConfigurationTaskResultOk, and every other status goes to
 * onConfigurationTaskResultError with the status attached.
 */
package br.com.telnetia.carroramaobd.task;

import android.os.AsyncTask;

import br.com.telnetia.carroramaobd.delegate.task.ConfigurationTaskDelegate;
import br.com.telnetia.carroramaobd.helper.ObdToEcuConnectHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;

public class ConfigurationTask extends AsyncTask<String, Void, ObdToEcuConnectHelper.ObdStatus> {

    private static final String TAG = ParingTask.class.getSimpleName();

    private ConfigurationTaskDelegate mConfigurationTaskDelegate;


    public void setConfigurationTaskDelegate(ConfigurationTaskDelegate configurationTaskDelegate) {
        this.mConfigurationTaskDelegate = configurationTaskDelegate;
    }

    @Override
    protected ObdToEcuConnectHelper.ObdStatus doInBackground(String... params) {

        Thread.currentThread().setName(getClass().getSimpleName());

        try {

            ObdToEcuConnectHelper.ObdStatus obdStatus = ObdToEcuConnectHelper.get().sincronizarObd(mConfigurationTaskDelegate);

            if (obdStatus == ObdToEcuConnectHelper.ObdStatus.SUCCESS) {
                // Runs only after a successful sync, and its returned list is not used here.
                ObdUtils.returnAvailableCommands();
            }

            return obdStatus;

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
            // Any exception, whatever its source, is reported as BLUETOOTH_ERROR, so onPostExecute
            // always receives a status.
            return ObdToEcuConnectHelper.ObdStatus.BLUETOOTH_ERROR;
        }

    }

    @Override
    protected void onPostExecute(ObdToEcuConnectHelper.ObdStatus obdStatus) {

        if (obdStatus == ObdToEcuConnectHelper.ObdStatus.SUCCESS) {
            mConfigurationTaskDelegate.onConfigurationTaskResultOk();
        } else {
            mConfigurationTaskDelegate.onConfigurationTaskResultError(obdStatus);
        }

    }


}
