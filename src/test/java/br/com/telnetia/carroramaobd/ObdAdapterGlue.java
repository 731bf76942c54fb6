package br.com.telnetia.carroramaobd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.activity.DashboardActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;

import standin.Elm327;
import standin.LicenseServer;

/**
 * Test glue that puts the OBD adapter stand-in (stubs/standin/Elm327) in the app's reach under
 * Robolectric. {@link #attach} bonds a device named "Multilaser OBD" to the default adapter;
 * discovery finds it, and the RFCOMM socket that BluetoothHelper opens to it is served by an
 * Elm327 over ShadowBluetoothSocket's two ends. robolectric.properties installs both shadows.
 * Unless carrorama.ativacao.url is given, it also starts the licence server stand-in and points
 * the app's activation request at it.
 * {@link #connectUntilRefused} takes the app from the user's "Conectar" to the activation's
 * refusal: tests of the jobs behind the activation go on from there with onActivationIsOk().
 */
public class ObdAdapterGlue {

    public static final String MAC = "00:1D:A5:68:98:8B";

    private static Elm327.Car car;
    private static Elm327 adapter;
    private static BluetoothSocket socket;

    /**
     * The car that the adapter in reach is plugged into; the caller fills its values.
     */
    public static void attach(Elm327.Car carro) throws IOException {
        detach();
        if (System.getProperty("carrorama.ativacao.url") == null) {
            System.setProperty("carrorama.ativacao.url", new LicenseServer(0).url());
        }
        car = carro;
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = bluetooth.getRemoteDevice(MAC);
        Shadows.shadowOf(device).setName("Multilaser OBD");
        Shadows.shadowOf(bluetooth).setBondedDevices(Collections.singleton(device));
    }

    /** The adapter leaves the phone's reach: its link drops. */
    public static void detach() throws IOException {
        if (adapter != null) {
            adapter.stop();
            socket.close();
        }
        adapter = null;
        car = null;
        Radio.keptOff = false;
    }

    /** The user's "Conectar" in the dashboard's connection dialog. */
    public static void chooseConnect() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Connects up to the activation's refusal, and gives the reason that the user is shown. */
    public static String connectUntilRefused(final DashboardActivity activity) throws Exception {
        chooseConnect();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getSupportFragmentManager().findFragmentByTag("DashboardActivity") != null;
            }
        });
        DialogFragment recusa = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DashboardActivity");
        return ((TextView) recusa.getDialog().findViewById(R.id.lblDescricao)).getText().toString();
    }

    /** Lets the app's threads and main looper work until the condition holds (15 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** Serves each insecure RFCOMM socket to the attached adapter with a new Elm327. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            if (car == null) {
                throw new IOException("no OBD adapter in reach");
            }
            if (adapter != null) {
                adapter.stop();
            }
            socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ShadowBluetoothSocket ends = Shadow.extract(socket);
            adapter = new Elm327(car, ends.getOutputStreamSink(), ends.getInputStreamFeeder());
            Thread thread = new Thread(adapter, "Elm327");
            thread.setDaemon(true);
            thread.start();
            return socket;
        }
    }

    /** Discovery finds the attached adapter, then ends. */
    @Implements(BluetoothAdapter.class)
    public static class Radio extends ShadowBluetoothAdapter {
        /** The phone's policy refuses to turn Bluetooth on. */
        public static boolean keptOff;

        @Implementation
        protected boolean enable() {
            return !keptOff && super.enable();
        }

        @Implementation
        protected boolean startDiscovery() {
            super.startDiscovery();
            Application app = RuntimeEnvironment.getApplication();
            for (BluetoothDevice device : car != null ? getBondedDevices() : Collections.<BluetoothDevice>emptySet()) {
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_NAME, device.getName()));
            }
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            return true;
        }
    }
}
