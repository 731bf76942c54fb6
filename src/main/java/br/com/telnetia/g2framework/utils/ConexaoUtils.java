/*
 * Checks connectivity through the system ConnectivityManager.
 */
package br.com.telnetia.g2framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConexaoUtils {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isConexaoDisponivel(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case gives
        // false.
        return info != null && info.isConnected();
    }
}
