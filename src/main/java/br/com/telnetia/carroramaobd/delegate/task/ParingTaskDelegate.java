/*
 * Two callbacks reporting whether the paring task ended OK or in error.
 */
package br.com.telnetia.carroramaobd.delegate.task;

public interface ParingTaskDelegate {

    void onParingTaskResultOk();

    void onParingTaskResultError();

}
