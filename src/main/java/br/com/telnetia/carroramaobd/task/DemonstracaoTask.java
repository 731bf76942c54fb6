/*
 * Plays back a recorded demo drive on the dashboard. A background loop steps through the paired
 * RPM and VSS tables and posts one RPM value and one speed value per pass to the
 * DashboardTaskDelegate on the UI thread. Passes run in cycles of 15, and the pass with i == 0
 * also advances the odometer, sets the diagnostic icon and fills the status cards with demo
 * readings. The loop ends when the task is cancelled or AppDelegate leaves demo mode. Callers get
 * a new task from getInstance and must call setActivity and setDashboardTaskDelegate before
 * execute, because every update goes through both.
 */
package br.com.telnetia.carroramaobd.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.DashboardTaskDelegate;
import br.com.telnetia.carroramaobd.fragment.base.BaseStatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.StatusFragment;
import br.com.telnetia.carroramaobd.helper.DashboardFragmentHelper;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import en.going2mobile.obd.commands.control.DistanceTraveledSinceCodesClearedObdCommand;
import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;
import en.going2mobile.obd.commands.engine.SpeedObdCommand;
import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;
import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;
import en.going2mobile.obd.commands.sensor.ControlModuleVoltageObdCommand;
import en.going2mobile.obd.commands.temperature.EngineCoolantTemperatureObdCommand;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class DemonstracaoTask extends AsyncTask<Void, String, Void> {

    private final String tag = DemonstracaoTask.class.getSimpleName();

    private Activity activity;
    private DashboardTaskDelegate dashboardTaskDelegate;

    /**
     * Position in both RPM and VSS for the current pass; it is raised once per pass that reaches
     * the end of the loop body and reset to 0 when it reaches RPM.length.
     */
    private int indice = 0;

    /**
     * Wall-clock length in ms of the last short pass (i != 0) and of the last long pass (i == 0);
     * one of the two is sent with each RPM value.
     */
    private long mSomaTempoCurto;
    private long mSomaTempoLongo;
    /**
     * True during the pass just before a long one, that is when (i + 1) % 15 == 0;
     * runnableAlterarRpm reads it to choose which duration to send.
     */
    private boolean isPreLimite;
    /**
     * Demo coolant temperature in ºC. Each card update raises it by 2 (50, 52, ...) while it is
     * below 98, so it stops at 98.
     */
    private int temp = 50;

    private static DemonstracaoTask SINGLETON = null;

    /**
     * Every branch replaces the stored instance, so each call returns a new task that has not
     * started. A task that is still running is first cancelled with cancel(false), which only sets
     * its flag, so its loop stops at its next isCancelled check.
     */
    public static DemonstracaoTask getInstance() {
        if (SINGLETON == null) {
            SINGLETON = new DemonstracaoTask();
        } else if (SINGLETON.getStatus() == Status.RUNNING) {
            SINGLETON.cancel(false);
            SINGLETON = new DemonstracaoTask();
        }else{
            SINGLETON = new DemonstracaoTask();
        }
        return SINGLETON;
    }

    /**
     * Private, so tasks can only be obtained through getInstance.
     */
    private DemonstracaoTask() {}

    private final Random mRandom = new Random();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDashboardTaskDelegate(DashboardTaskDelegate dashboardTaskDelegate) {
        this.dashboardTaskDelegate = dashboardTaskDelegate;
    }
    @Override
    protected Void doInBackground(Void... params) {
        try {
            Thread.currentThread().setName(getClass().getSimpleName());
            mSomaTempoCurto = 0;
            mSomaTempoLongo = 0;
            // The odometer starts between 10000 and 99998, because nextInt(89999) yields 0..89998.
            hodometro = 10000 + new Random().nextInt(89999);


            // These flags decide whether the RPM gauge, the odometer and the speed gauge are
            // driven at all. They are read once per run, so a change to the active vehicle's
            // commands is not seen until a new task starts.
            final boolean isRPM = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(EngineRPMObdCommand.class.getCanonicalName());
            final boolean isObd = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(DistanceTraveledSinceCodesClearedObdCommand.class.getCanonicalName());
            final boolean isSpeed = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(SpeedObdCommand.class.getCanonicalName());



            boolean readRpm = false;
            long i = 0;
            while(!this.isCancelled()) {
                long inicio = Calendar.getInstance().getTimeInMillis();
                // Leaving demo mode cancels the task, and the loop test then ends it without
                // running another pass.
                if(!AppDelegate.getInstance().isDemo()){
                    this.cancel(false);
                }else{


                    try {

                    // lerRpm and lerVelocimetro return true only after a cancel, so this continue
                    // goes straight to the loop test and ends the loop. Because of ||, a true from
                    // lerRpm skips the speed read.
                    if (isRPM && lerRpm() || isSpeed && lerVelocimetro()) {
                        continue;
                    }


                    // Over one cycle, i == 0 is the long pass, 1..13 are short passes, and at 14
                    // isPreLimite becomes true; i++ then gives 15, which wraps back to 0.
                    readRpm = (i % 15 == 0);

                    isPreLimite = (i + 1) % 15 == 0;
                    // lerDiagnostico runs on every long pass, but the odometer only advances when
                    // the vehicle has the distance command. A true from either skips the card
                    // refresh and the i++. After a caught error in lerDiagnostico, the next pass
                    // is therefore a long one again.
                    if(readRpm) {

                        // Obd - MIL, hodometro, diagnostico
                        if(isObd && lerHodometro() || lerDiagnostico()){
                            continue;
                        }

                        // Atualiza o fragment
                        atualizarCards();
                    }


                    // The pass duration includes the 300 ms sleep in each read and, on long
                    // passes, the 100 ms per card. A short pass with both gauges takes at least
                    // 600 ms.
                    long fim = Calendar.getInstance().getTimeInMillis();

                    if(!readRpm){
                        mSomaTempoCurto = fim - inicio;
                    }else {
                        mSomaTempoLongo = fim - inicio;
                    }

                    i++;
                    i = i % 15 == 0 ? 0 : i;

                } catch (Exception e) {
                    // Any failure in a pass zeroes both gauges and every card, waits 2 s, cancels
                    // the task and reports a Bluetooth disconnect to the delegate. Execution still
                    // reaches the indice update below before the loop test ends the loop.
                    runnableAlterarRpm(0);
                    runnableAlterarVelocimetro(0);
                    atualizarCardsParaZerar();
                    // If this sleep is interrupted, the InterruptedException leaves the loop and
                    // goes to the outer catch.
                    Thread.sleep(2000);
                    LogExceptionUtils.log(tag + " [!!!CYCLE INSIDE!!!]", e);
                    this.cancel(false);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();
                            } catch (Exception e) {
                                LogExceptionUtils.log(tag, e);
                            }
                        }
                    });
                    this.cancel(false);
                }


                // indice advances after every pass that reaches this point, including a failed
                // one, but not after a continue.
                indice++;
                if(indice >= RPM.length){
                    indice = 0;
                }
                }//END TASK IS DEMO
            }//END WHILE

            Log.v(getClass().getSimpleName(), "DashboardTask encerrada: " + i);
        } catch (final Exception e) {
            LogExceptionUtils.log(tag+" [!!!CYCLE OUTSIDE!!!]", e);
            Log.v(getClass().getSimpleName(), "DashboardTask encerrada devido a erro: " + (e.getMessage() != null ? e.getMessage() : "NULL"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();
                    } catch (Exception ex) {
                        LogExceptionUtils.log(tag, ex);
                    }
                }
            });
        }
        return null;
    }
    /**
     * Gives each status card a demo reading chosen by its OBD command class name; cards for any
     * other command get an empty string. Nothing happens without a fragment or with an empty list.
     * A card whose class name is null throws here, and the loop's catch turns that into the
     * disconnect path.
     */
    private void atualizarCards() throws InterruptedException {
        StatusFragment fragment = DashboardFragmentHelper.newInstance().getStatusFragment();
        String dado = "";
        if(fragment != null) {
            List<BaseStatusFragment> list = fragment.getListFragment();
            if (list != null && list.size() > 0) {
                for (BaseStatusFragment base : list) {
                    Dashboard dashboard = base.getDashboard();
                    dado = "";
                    if (dashboard.getClass_name().equals(EngineCoolantTemperatureObdCommand.class.getCanonicalName())) {
                        dado = temp+" ºC";
                        if(temp < 98) {
                            temp += 2;
                        }
                    } else if (dashboard.getClass_name().equals(ControlModuleVoltageObdCommand.class.getCanonicalName())) {
                        // 12.0 plus 0.02 times a value from 0 to 99 gives 12.0 to 13.98 V; for
                        // example, 25 gives about 12.5 V.
                        dado = (12.0 + 0.02* mRandom.nextInt(100)) + " V";
                    } else if (dashboard.getClass_name().equals(FuelLevelObdCommand.class.getCanonicalName())) {
                        dado = "21,6 %";
                    } else if (dashboard.getClass_name().equals(EthanolFuelObdCommand.class.getCanonicalName())) {
                        dado = "23,9 %";
                    }
                    // After a cancel, views are no longer updated, but the loop still visits the
                    // remaining cards and still raises temp. Each update is followed by a 100 ms
                    // pause, so n cards add at least n × 100 ms to a long pass.
                    if (!isCancelled()) {
                        base.atualizarView(dado);
                        Thread.sleep(100);
                    }
                }
            }
        }
    }

    /**
     * Seta os cards para zero se der algum problema.
     */
    private void atualizarCardsParaZerar(){
        StatusFragment fragment = DashboardFragmentHelper.newInstance().getStatusFragment();

        // This uses the same fragment lookup as atualizarCards; when there is no fragment or no
        // card, nothing is reset.
        if(fragment != null){
            List<BaseStatusFragment> list = fragment.getListFragment();
            if(list != null && list.size() > 0) {
                for(BaseStatusFragment base : list){
                    base.atualizarViewZerado();
                }
            }
        }
    }

    /**
     * Shows the diagnostic icon when AppDelegate's demo diagnostics counter is odd and hides it
     * when the counter is even, so a change to the counter takes effect on the next long pass.
     * Returns true after a cancel and also after any caught error.
     */
    private boolean lerDiagnostico() {
        try {

            if(isCancelled()){
                return true;
            }

            if ((AppDelegate.getInstance().getIntDemoShowDiagnostics()%2) == 0){
                runnableAlterarIconeDiagnostico(View.INVISIBLE);
            }else{
                runnableAlterarIconeDiagnostico(View.VISIBLE);
            }

        } catch (Exception e){
            LogExceptionUtils.log(tag, e);
            return true;
        }
        return false;
    }

    /**
     * Demo odometer reading, seeded in doInBackground and raised by one on each long pass that has
     * the distance command.
     */
    private int hodometro;
    private boolean lerHodometro(){
        try {
            if(isCancelled()){
                return true;
            }

            // Zero-padded to six digits with the PTBR locale; for example, 10000 is shown as
            // 010000.
            runnableAlterarHodometro(String.format(Constant.Localizacao.PTBR,"%06d",hodometro));
            hodometro++;

            Thread.sleep(300);
        } catch (Exception e) {
            try {
                if(isCancelled()){
                    return true;
                }

                // On a failure, including an interrupted sleep, the delegate receives null instead
                // of a reading unless the task was cancelled in the meantime; the method still
                // returns false.
                runnableAlterarHodometro(null);
            } catch (Exception e2) {
                LogExceptionUtils.log(tag, e);
            }
        }
        return false;
    }

    /**
     * Posts VSS[indice] as km/h and then pauses 300 ms. Any error, such as indice lying outside
     * VSS, posts 0 instead. Returns true only after a cancel.
     */
    private boolean lerVelocimetro(){
        int velocidade = 0;

        try {
            velocidade = VSS[indice];

            if(isCancelled()){
                return true;
            }

            runnableAlterarVelocimetro(velocidade);

            Thread.sleep(300);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
            runnableAlterarVelocimetro(0);
        }

        return false;
    }

    /**
     * Turns RPM[indice] into text and parses it back; for example, 1157 becomes "1157 RPM" and
     * then 1157. A parsed 0 is sent as -1. Posts the value and pauses 300 ms, or posts 0 on any
     * error. Returns true only after a cancel.
     */
    private boolean lerRpm(){
        String obdRpm = "N/A";

        int rpm = 0;
        try {
            obdRpm = RPM[indice] + " RPM";

            rpm = -1;
            if(!obdRpm.equals("N/A") && !obdRpm.equals("")) {
                rpm = Integer.parseInt(obdRpm.replace(" RPM", "").replace(",", "."));
                rpm = (rpm == 0) ? -1 : rpm;
            }

            if(isCancelled()){
                return true;
            }

            runnableAlterarRpm(rpm);

            Thread.sleep(300);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
            runnableAlterarRpm(0);
        }

        return false;
    }


    /**
     * Each runnableAlterar method wraps one delegate call in a Runnable for the activity's UI
     * thread. Errors inside the callback are logged there, and errors while posting, such as a
     * null activity, are logged here, so none of them reaches the loop.
     */
    private void runnableAlterarHodometro(final String hodometro){
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        dashboardTaskDelegate.onDashboardTaskAtualizarHodometro(hodometro);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(runnable);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void runnableAlterarVelocimetro(final int kmh){
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        dashboardTaskDelegate.onDashboardTaskAtualizarKmh(kmh);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(runnable);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * The duration is chosen when the Runnable runs on the UI thread, from isPreLimite as it
     * stands at that moment, not from its value when the post was made.
     */
    private void runnableAlterarRpm(final int mRpm){
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if(isPreLimite){
                            dashboardTaskDelegate.onDashboardTaskAtualizarRpm(mRpm, mSomaTempoLongo);
                        }else{
                            dashboardTaskDelegate.onDashboardTaskAtualizarRpm(mRpm, mSomaTempoCurto);
                        }
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(runnable);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * size carries View.VISIBLE or View.INVISIBLE from lerDiagnostico.
     */
    private void runnableAlterarIconeDiagnostico(final int size){
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        dashboardTaskDelegate.onDashboardTaskDiagnostico(size);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(runnable);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }


    /**
     * Demo RPM sequence with one entry per pass, read through indice; its length decides when
     * indice wraps.
     */
    final static private int[] RPM = {
            1157,
            1159,
            1158,
            1179,
            1184,
            1189,
            1157,
            1420,
            1535,
            1591,
            1638,
            1691,
            1708,
            1736,
            1772,
            1804,
            1845,
            1908,
            1952,
            1964,
            1978,
            1985,
            1997,
            2007,
            2015,
            2023,
            2005,
            1990,
            1974,
            1961,
            1957,
            1913,
            1867,
            1790,
            1721,
            1658,
            1678,
            1711,
            1791,
            1784,
            1820,
            1839,
            1877,
            1821,
            1766,
            2202,
            2284,
            2237,
            2140,
            1991,
            2618,
            2322,
            2092,
            3124,
            2405,
            1218,
            1283,
            1629,
            1817,
            1962,
            2037,
            2073,
            2100,
            2123,
            2140,
            2131,
            2162,
            2080,
            2794,
            2603,
            2381,
            2237,
            2157,
            2521,
            2623,
            1792,
            1184,
            1214,
            1307,
            1626,
            1868,
            1939,
            2001,
            2013,
            2004,
            1965,
            2195,
            2614,
            2368,
            2138,
            2172,
            2647,
            1719,
            1361,
            1182,
            1212,
            1340,
            1465,
            1490,
            1575,
            1741,
            1774,
            1853,
            1939,
            2008,
            2044,
            1909,
            1806,
            2461,
            2501,
            2517,
            2530,
            2390,
            2021,
            1182,
            1239,
            1293,
            1677,
            1936,
            2149,
            2233,
            2257,
            2251,
            2226,
            2199,
            2198,
            2235,
            2300,
            2321,
            2353,
            2410,
            2386,
            2353,
            2672,
            3267,
            3190,
            3092,
            2974,
            2838,
            2720,
            2595,
            2470,
            2393,
            2281,
            2163,
            1986,
            1798,
            1669,
            1732,
            1739,
            1865,
            2024,
            2216,
            2363,
            2410,
            2480,
            2574,
            2479,
            2557,
            3203,
            3553,
            3289,
            3147,
            4121,
            4208,
            3389,
            4879,
            2775,
            2211,
            1146,
            1154,
            1152,
            1179,
            1231,
            1495,
            1761,
            2031,
            2303,
            2571,
            2601,
            3569,
            3223,
            2925,
            2592,
            2324,
            2053,
            1773,
            2684,
            2002,
            2906,
            1650,
            1159,
            1167,
            1119,
            1147,
            1180,
            1160,
            1142,
            1167,
            1144,
            1157,
            1176,
            1180,
            1193,
            1311,
            1013,
            1148,
            1176,
            1160


    };
    /**
     * Demo speed sequence in km/h, read with the same indice as RPM, so entry k of both tables is
     * shown in the same pass.
     */
    final static private int[] VSS = {
            0,
            0,
            0,
            2,
            13,
            21,
            32,
            41,
            45,
            47,
            49,
            51,
            51,
            52,
            53,
            54,
            55,
            56,
            58,
            59,
            59,
            60,
            60,
            60,
            61,
            61,
            60,
            60,
            59,
            59,
            59,
            58,
            56,
            54,
            52,
            50,
            50,
            51,
            53,
            54,
            54,
            56,
            57,
            55,
            54,
            55,
            55,
            54,
            52,
            48,
            46,
            42,
            37,
            33,
            27,
            23,
            29,
            37,
            43,
            46,
            49,
            49,
            50,
            51,
            51,
            51,
            52,
            50,
            48,
            46,
            42,
            39,
            38,
            33,
            30,
            21,
            16,
            20,
            29,
            37,
            44,
            47,
            48,
            48,
            48,
            47,
            47,
            46,
            42,
            38,
            33,
            29,
            21,
            14,
            14,
            18,
            30,
            35,
            35,
            37,
            40,
            43,
            44,
            46,
            49,
            50,
            46,
            43,
            43,
            43,
            44,
            43,
            42,
            36,
            29,
            29,
            33,
            39,
            45,
            51,
            54,
            54,
            54,
            53,
            53,
            53,
            53,
            55,
            56,
            56,
            58,
            57,
            57,
            56,
            57,
            56,
            54,
            52,
            50,
            48,
            45,
            43,
            42,
            40,
            38,
            35,
            32,
            29,
            30,
            30,
            31,
            34,
            38,
            41,
            42,
            42,
            45,
            44,
            43,
            51,
            62,
            57,
            55,
            50,
            46,
            37,
            29,
            19,
            6,
            1,
            2,
            9,
            20,
            28,
            34,
            41,
            46,
            53,
            60,
            63,
            61,
            57,
            52,
            46,
            41,
            36,
            32,
            29,
            22,
            17,
            10,
            2,
            2,
            2,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            1,
            4,
            4,
            3,
            0,
            0,
            0
    };

}
