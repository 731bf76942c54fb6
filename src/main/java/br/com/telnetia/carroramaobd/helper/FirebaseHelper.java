/*
 * Holds one process-wide instance that signs in anonymously with Firebase Auth. After sign-in it
 * uses the Realtime Database root for two jobs: keeping delay in sync with config/delay, and
 * pushing collection records under coleta. signin must succeed before startDelayListener or
 * registerData, because the shared static database reference is assigned only in its success
 * branch. Each record combines stored preferences, OBD command availability, location, the active
 * vehicle's plate, a timestamp and the caller's readings.
 */
package br.com.telnetia.carroramaobd.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.delegate.FirebaseDelegate;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.g2framework.Criptografia;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;
import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseHelper {

    private static final String TAG = FirebaseHelper.class.getCanonicalName();
    private static FirebaseAuth mAuth;
    private static DatabaseReference mDatabase;
    /**
     * Starts at 0 and keeps that value until the config/delay listener delivers its first
     * snapshot.
     */
    private static Long delay = 0L;
    private static FirebaseHelper SINGLETON;

    private FirebaseHelper() {
    }

    /**
     * Creates the instance and fetches FirebaseAuth lazily on the first call; later calls return
     * the same object and leave mAuth as it is.
     */
    public static FirebaseHelper get() {
        if (SINGLETON == null) {
            SINGLETON = new FirebaseHelper();
            mAuth = FirebaseAuth.getInstance();
        }
        return SINGLETON;
    }

    public void signin(final Activity activity) {
        Log.i(TAG, "Autenticando...");
        mAuth.signInAnonymously()
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The activity must implement FirebaseDelegate: after either branch it is
                        // cast and receives task.isSuccessful(), so callers learn of failures as
                        // well.
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInAnonymously:success");
                            mAuth.getCurrentUser();
                            // Set only on success; after a failure mDatabase keeps its earlier
                            // value, which is null if no sign-in has succeeded yet.
                            mDatabase = FirebaseDatabase.getInstance().getReference();
                        } else {
                            Log.w(TAG, "signInAnonymously:failure", task.getException());
                            Log.e(TAG, "Authentication failed.");
                        }
                        ((FirebaseDelegate) activity).onComplete(task.isSuccessful());
                    }
                });
    }

    /**
     * Key names used both as database paths (coleta, config/delay) and as field names inside each
     * pushed record.
     */
    public class Constants {
        public static final String ETHANOL = "ethanol";
        public static final String FUEL_LEVEL = "fuel_level";
        public static final String HAS_ETHANOL = "has_ethanol";
        public static final String HAS_FUEL_LEVEL = "has_fuel_level";
        public static final String COLLECT = "coleta";
        public static final String CONFIG = "config";
        public static final String DELAY = "delay";
        public static final String DATE_TIME = "datetime";
        public static final String BRAND = "brand";
        public static final String MODEL = "model";
        public static final String YEAR = "year";
        public static final String PLATE = "plate";
        public static final String EMAIL = "email";
        public static final String VIN = "vin";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
    }

    private void setValue(DatabaseReference databaseReference, Map<String, Object> data) {
        // push() adds a child with a newly generated key, so each record is appended under the
        // path and never overwrites earlier ones.
        databaseReference.push().setValue(data);
    }

    public Long getDelay() {
        return delay;
    }

    /**
     * Call only after a successful signin, since mDatabase is null before that. The listener stays
     * registered and overwrites delay on every change of config/delay, then runs aoMudarDelay.
     */
    public void startDelayListener(final Runnable aoMudarDelay) {
        Log.i(TAG, "Iniciando listener...");
        mDatabase.child(Constants.CONFIG).child(Constants.DELAY).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase returns whole numbers as Long, which this cast expects.
                delay = (Long) dataSnapshot.getValue();
                Log.i(TAG, "Delay alterado para " + String.valueOf(delay) + " ms");
                aoMudarDelay.run();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e(TAG, error.getMessage());
            }
        });
    }

    public void registerData(Context context, Map<String, String> data) {
        Map<String, Object> col = new HashMap<>();
        // Stored values have their double quotes stripped before use; an empty vin selects the
        // fallback identifier built below.
        String vin = PrefsHelper.getStringObject(context, "vin").replace("\"", "");
        col.put(Constants.EMAIL, PrefsHelper.getStringObject(context, "email").replace("\"", ""));
        col.put(Constants.BRAND, PrefsHelper.getStringObject(context, "brand").replace("\"", ""));
        col.put(Constants.MODEL, PrefsHelper.getStringObject(context, "model").replace("\"", ""));
        // A year that is not a plain integer makes parseInt throw, and then no record is pushed.
        col.put(Constants.YEAR, Integer.parseInt(
                PrefsHelper.getStringObject(context, "year").replace("\"", ""))
        );
        col.put(Constants.HAS_ETHANOL, ObdUtils.isCommandExists(EthanolFuelObdCommand.class.getName()));
        col.put(Constants.HAS_FUEL_LEVEL, ObdUtils.isCommandExists(FuelLevelObdCommand.class.getName()));
        // The fallback takes the first 17 characters of Criptografia.md5 over the PID string (the
        // length of a VIN), upper-cases them and wraps them in asterisks, giving 19 characters.
        col.put(Constants.VIN, vin.isEmpty() ? String.format("*%s*", Criptografia.md5(ObdUtils.returnPidsInString()).substring(0, 17).toUpperCase()) : vin);
        GPSHelper gpsHelper1 = new GPSHelper(context);
        double latitude;
        double longitude;
        // With neither the network nor the GPS provider enabled the record gets 0, 0. GPSHelper
        // also leaves 0, 0 when location permission is missing or no cached fix exists.
        if (gpsHelper1.isProviderEnabled()) {
            latitude = gpsHelper1.getLatitude();
            longitude = gpsHelper1.getLongitude();
        } else {
            latitude = 0;
            longitude = 0;
        }
        col.put(Constants.LATITUDE, latitude);
        col.put(Constants.LONGITUDE, longitude);
        Locale locale = new Locale("pt", "BR");
        // Device local time on a 24-hour clock, ordered year-month-day hour:minute:second.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        String format1 = format.format(new Date());
        String plate = AppDelegate.getInstance().veiculoDao.selectByAtivo().getPlaca();
        // Inserts a hyphen after the third character, e.g. ABC1234 becomes ABC-1234; the active
        // vehicle is looked up on every call.
        plate = plate.substring(0, 3) + "-" + plate.substring(3, plate.length());
        col.put(Constants.PLATE, plate);
        // Caller entries are added after the fixed fields, so a caller key with the same name
        // replaces that field. datetime is put afterwards, so it always comes from this method.
        col.putAll(data);

        DatabaseReference databaseReference = mDatabase.child(Constants.COLLECT);
        col.put(Constants.DATE_TIME, format1);
        setValue(databaseReference, col);
    }
}
