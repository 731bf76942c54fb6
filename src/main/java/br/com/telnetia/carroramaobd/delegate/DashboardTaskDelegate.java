/*
 * Callbacks a dashboard background task uses to push readings and states to its listener: speed as
 * an int, RPM timing values, odometer text, a count of diagnostic codes, car turned off, Bluetooth
 * disconnected, a string map of all PID data, and a need to reconfigure OBD.
 */
package br.com.telnetia.carroramaobd.delegate;

import java.util.Map;

public interface DashboardTaskDelegate {

    void onDashboardTaskAtualizarKmh(int kmh);

    void onDashboardTaskAtualizarRpm(int tempoPorcentagem, long tempoUltimaLeituraRpm);

    void onDashboardTaskAtualizarHodometro(String km);

    void onDashboardTaskDiagnostico(int codigosDiagnostico);

    void onDashboardTaskCarTurnedOff();

    void onDashboardTaskBluetoothDisconnected();

    void onDashboardTaskTodosPids(Map<String, String> dados);

    void onDashboardTaskObdNeedReconfiguration();

}
