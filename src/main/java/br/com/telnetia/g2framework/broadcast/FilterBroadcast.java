/*
 * Builds a new intent filter for the system connectivity-change action on each call.
 */
package br.com.telnetia.g2framework.broadcast;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class FilterBroadcast {

    public static IntentFilter getConexaoFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

}
