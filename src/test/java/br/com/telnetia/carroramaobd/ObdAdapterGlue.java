package br.com.telnetia.carroramaobd;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;

import standin.Elm327;

/**
 * Test glue that puts the OBD adapter stand-in (stubs/standin/Elm327) in the app's reach under
 * Robolectric. {@link #attach} bonds a device named "Multilaser OBD" to the default adapter;
 * discovery finds it, and the RFCOMM socket that BluetoothHelper opens to it is served by an
 * Elm327 over ShadowBluetoothSocket's two ends. robolectric.properties installs both shadows.
 */
public class ObdAdapterGlue {

    public static final String MAC = "00:1D:A5:68:98:8B";

    private static Elm327.Car car;
    private static Elm327 adapter;

    /**
     * The car that the adapter in reach is plugged into; the caller fills its values.
     */
    public static void attach(Elm327.Car carro) {
        detach();
        car = carro;
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = bluetooth.getRemoteDevice(MAC);
        Shadows.shadowOf(device).setName("Multilaser OBD");
        Shadows.shadowOf(bluetooth).setBondedDevices(Collections.singleton(device));
    }

    public static void detach() {
        if (adapter != null) {
            adapter.stop();
        }
        adapter = null;
        car = null;
    }

    /** Serves each insecure RFCOMM socket to the attached adapter with a new Elm327. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            if (car == null) {
                throw new IOException("no OBD adapter in reach");
            }
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ShadowBluetoothSocket ends = Shadow.extract(socket);
            if (adapter != null) {
                adapter.stop();
            }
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
