/*
 * Groups the app-wide constants in nested static classes: the storage file names and folder, the
 * debug switch, the Bluetooth device name filter, the activation service endpoints and timeout,
 * the dashboard cycle values and the OBD wait time.
 */
package br.com.telnetia.carroramaobd;

import android.os.Environment;

public class AppConfiguration {

    public static class FileConfig{
        public static final String CARRORAMA_DB_NAME_CRIP = "carrorama_multilaser.data";
        public static final String CARRORAMA_DB_NAME = "CarroramaOBD_BD";
        /**
         * Built once, when the class loads, from the external storage path, and it ends with a
         * slash so file names can be appended directly.
         */
        public static final String CARRORAMA_FOLDER = Environment.getExternalStorageDirectory().getPath() + "/carrorama/";
    }

    public static class Log{
        public static final boolean DEBUG = false;
    }

    public static class Conexao{
        /**
         * Not final, so other code can change this filter at runtime.
         */
        public static String DEVICE_FILTER = "Multilaser OBD";
    }

    public static class ServicoAtivacao{
        public static final String URL_BASE = "app.obd-service.example";
        public static final int TIMEOUT = 30000;
        public static final String URL = "http://" + URL_BASE + ":8080/obdws/rest/obdactivation";
        public final static String URL_DEV = "http://app.staging.obd-service.example:8080/OBDCloud/obdactivation/inserir";
        /**
         * Points at the same string as URL, which is built from URL_BASE.
         */
        public final static String URL_PRD = URL;
        public final static String URL_TST = "http://app.staging.obd-service.example:8080/OBDCloudV2/obdactivation/inserir";
        public final static String URL_HMG = "http://app.staging.obd-service.example:8080/obdws/rest/obdactivation";
    }

    public static class Dashboard{
        public static final int CICLO_UPDATE = 75;
        public static final int CICLO_DEMO_UPDATE = 15;
    }

    public static class OBD{
        /**
         * AppDelegate.onCreate copies this value into ObdConfiguration.TIME_WAIT.
         */
        public static final int TIME_WAIT = 0;
    }


}
