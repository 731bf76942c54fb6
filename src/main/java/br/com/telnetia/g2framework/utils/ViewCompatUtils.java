package br.com.telnetia.g2framework.utils;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class ViewCompatUtils {
    /**
     * Set the elevation.
     *
     * @param v - the view.
     * @param elevation - the dimension resource id of the elevation.
     */
    public static void setElevation(View v, int elevation) {
        // The elevation argument is a dimen resource id, not pixels. getDimension turns it into
        // pixels for the current screen density.
        ViewCompat.setElevation(v, v.getResources().getDimension(elevation));
    }

}
