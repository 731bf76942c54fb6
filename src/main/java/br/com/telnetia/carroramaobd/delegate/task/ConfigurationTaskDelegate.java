/*
 * Configuration task callbacks: success, an error carrying the ObdStatus from
 * ObdToEcuConnectHelper, and progress reports as an int situacao code.
 */
package br.com.telnetia.carroramaobd.delegate.task;

import br.com.telnetia.carroramaobd.helper.ObdToEcuConnectHelper;

public interface ConfigurationTaskDelegate {

    void onConfigurationTaskResultOk();

    void onConfigurationTaskResultError(ObdToEcuConnectHelper.ObdStatus obdStatus);

    void onConfigurationTaskReportSituation(int situacao);

}
