package br.com.telnetia.carroramaobd.helper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;
import android.util.Log;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.io.IOException;
import java.util.UUID;

/**
 * Classe responsável por abstrair iterações com o bluetooth.
 */
public class BluetoothHelper {

    private static final String TAG = BluetoothHelper.class.getCanonicalName();

    /**
     * Standard Serial Port Profile UUID used for RFCOMM connections to serial devices.
     */
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Longest wait, in milliseconds, for the adapter to reach the state asked for, since the
     * system may refuse or block the change.
     */
    private static final long ESPERA_ESTADO = 10000;

    /**
     * Instância singleton da classe.
     */
    private static BluetoothHelper SINGLETON;

    /**
     * Obtém instância singleton da classe.
     *
     * @return Singleton.
     */
    public static BluetoothHelper get() {
        // Lazy creation is not synchronized, so first use is expected from one thread.
        if (SINGLETON == null) {
            SINGLETON = new BluetoothHelper();
        }
        return SINGLETON;
    }


    /**
     * Construtor privado.
     */
    private BluetoothHelper() {
    }


    /**
     * Tenta conectar via bluetooth ao obd na mac especificada.
     *
     * @param macAddress Mac address.
     * @return True - se a conexão ocorreu com sucesso. False - Caso contrário.
     */
    public synchronized boolean conectarPorBluetooth(String macAddress) {
        try {
            Log.i(TAG, "Conectando Bluetooth ao OBD " + macAddress);

            // Conecta
            conectarSocket(macAddress);
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
            Log.i(TAG, "Tentativa de conexão frustrada. Motivo: " + e.getMessage());
            return false;
        }

        Log.i(TAG, "Bluetooth conectado ao OBD " + macAddress + "!");
        return true;
    }


    /**
     * Conecta ao socket do obd.
     *
     * @param macAddress Mac do OBD.
     * @throws IOException Erro de comunicação de bluetooth.
     */
    private synchronized void conectarSocket(String macAddress) throws IOException {
        // The address is recorded as history before connecting, so failed attempts are recorded
        // too.
        AppDelegate.getInstance().setMacAddrsHistory(macAddress);

        BluetoothSocket socket = AppDelegate.getInstance().getBluetoothSocket();
        // Any connected socket is closed first so only the new one stays stored.
        if (((socket != null) && (socket.isConnected()))) {
            socket.close();
        }

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);

        Log.e(TAG, "Pronto para se conectar...");
        BluetoothSocket tmp;
        // Insecure RFCOMM avoids requiring an authenticated, encrypted link to the device.
        tmp = device.createInsecureRfcommSocketToServiceRecord(MY_UUID);
        Log.e(TAG, "Criado socket...");

        tmp.connect();
        Log.e(TAG, "Conectado ao " + device.getAddress() + "/" + (device.getName() != null ? device.getName().toUpperCase() : "DESCONHECIDO") + ".");

        // Armazena o socket
        AppDelegate.getInstance().setBluetoothSocket(tmp);
    }


    /**
     * Habilita Bluetooth.
     */
    public synchronized void habilitarBluetooth() {
        Log.i(TAG, "Ativando bluetooth...");
        // tentativa de ligar o Bluetooth
        try {
            BluetoothAdapter.getDefaultAdapter().enable();
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // Interruption during the first wait aborts enabling with an unchecked exception.
            throw new IllegalStateException();
        } catch (Exception e) {
            AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
            LogExceptionUtils.log(TAG, e);
            throw e;
        }

        // Re-requests enable if the adapter is neither turning on nor on, and polls every 10 ms
        // until STATE_ON or ESPERA_ESTADO has passed; an interruption aborts, as above.
        long limite = SystemClock.elapsedRealtime() + ESPERA_ESTADO;
        do {
            // Verifica se o Bluetooth esta ligado.
            try {
                Thread.sleep(10);
                if (BluetoothAdapter.getDefaultAdapter().getState() != BluetoothAdapter.STATE_TURNING_ON && BluetoothAdapter.getDefaultAdapter().getState() != BluetoothAdapter.STATE_ON) {
                    BluetoothAdapter.getDefaultAdapter().enable();
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException();
            }
        } while (BluetoothAdapter.getDefaultAdapter().getState() != BluetoothAdapter.STATE_ON && SystemClock.elapsedRealtime() < limite);
        Log.i(TAG, "Bluetooth Ativado!");
    }


    /**
     * Desabilita bluetooth.
     */
    public synchronized void desabilitarBluetooth() {
        Log.i(TAG, "Desativando bluetooth...");

        try {
            BluetoothAdapter.getDefaultAdapter().disable();
        } catch (Exception e) {
            AnalyticsUtils.sendDesenvolvimentoEvent("Erros de bluetooth/OBD", e.getClass().getSimpleName());
            LogExceptionUtils.log(TAG, e);
            throw e;
        }

        // Polls every 10 ms until the adapter reports STATE_OFF or ESPERA_ESTADO has passed; an
        // interruption aborts.
        long limite = SystemClock.elapsedRealtime() + ESPERA_ESTADO;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException();
            }
        } while (BluetoothAdapter.getDefaultAdapter().getState() != BluetoothAdapter.STATE_OFF && SystemClock.elapsedRealtime() < limite);
        Log.i(TAG, "Bluetooth Desativado!");
    }


    /**
     * Informa se o bluetooth está habilitado ou não.
     *
     * @return true - habilitado. false - desabilitado.
     */
    public synchronized boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }
}
