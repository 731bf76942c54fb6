/*
 * Reads the last cached network-provider location once, at construction, and keeps its latitude
 * and longitude in fields. The getters and the reverse geocoding into state and city names both
 * read those fields. The fields stay 0 when location permission is missing or no cached fix
 * exists, and the setters can replace them before geocoding.
 */
package br.com.telnetia.carroramaobd.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GPSHelper {

    private static String tag = "GPSHelper";
    private double latitude;
    private double longitude;
    private Context mContext;

    public GPSHelper(Context context) {
        mContext = context;
        setValues();
    }

    public void setValues() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Returns when neither fine nor coarse location is granted, leaving the coordinates
        // unchanged, which is 0, 0 on a new instance.
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Takes the provider's last cached fix rather than requesting a new one, and that fix may
        // be null.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            latitude = 0;
            longitude = 0;
        }
    }

    public boolean isProviderEnabled() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns {state, city} for the current fields, or null when the geocoder finds no address or
     * throws IOException.
     */
    public String[] getNameStateAndCityFromLatLng() {
        try {
            String[] name = new String[2];
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                // Only the substring State of is removed, with no trimming, so State of Bahia
                // gives " Bahia" with a leading space.
                name[0] = addresses.get(0).getAdminArea().replace("State of", "");

                // The city comes from the sub-admin area when that is present, otherwise from the
                // locality.
                if (!TextUtils.isEmpty(addresses.get(0).getSubAdminArea())) {
                    name[1] = addresses.get(0).getSubAdminArea();
                }
                else {
                    name[1] = addresses.get(0).getLocality();
                }
                return name;
            } else
                return null;
        } catch (IOException e) {
            LogExceptionUtils.log(tag, e);
        }
        return null;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
