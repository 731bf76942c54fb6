/*
 * Polls an OBD adapter on a background thread and sends engine readings to a delegate, posting
 * most updates to the UI thread of the given activity. Each loop cycle reads RPM and speed when
 * the active vehicle supports them, then one available PID. The first cycle and every 75th after
 * it also read the odometer, refresh the status cards and read trouble codes. A read method
 * returns true when the task was cancelled during its read, and the loop then restarts so its
 * condition ends it. OBD failures either keep looping (reconfiguration) or zero the gauges, notify
 * the delegate and cancel the task.
 */
package br.com.telnetia.carroramaobd.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.DashboardTaskDelegate;
import br.com.telnetia.carroramaobd.exceptions.BluetoothDisconnectedException;
import br.com.telnetia.carroramaobd.exceptions.CarTurnedOffException;
import br.com.telnetia.carroramaobd.exceptions.ObdRuntimeException;
import br.com.telnetia.carroramaobd.fragment.base.BaseStatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.StatusFragment;
import br.com.telnetia.carroramaobd.helper.DashboardFragmentHelper;
import br.com.telnetia.carroramaobd.helper.GPSHelper;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.model.EtanolTracker;
import br.com.telnetia.carroramaobd.model.LogHodometro;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.carroramaobd.utils.TroubleCodeUtils;

import en.going2mobile.obd.commands.control.DistanceTraveledSinceCodesClearedObdCommand;
import en.going2mobile.obd.commands.control.TroubleCodesObdCommand;
import en.going2mobile.obd.commands.control.WarningTroubleCodesObdCommand;
import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;
import en.going2mobile.obd.commands.engine.SpeedObdCommand;
import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;
import en.going2mobile.obd.commands.fuel.FuelSystemStatusObdCommand;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Lê os comandos de status e os comandos especiais (RPM/KMH/Etanol/Hodômetro/Diagnóstico)
public class DashboardTask extends AsyncTask<Void, String, Void> {

    /**
     * Holds the instance most recently handed out by getInstance; every call replaces it with a
     * new object.
     */
    private static DashboardTask SINGLETON;
    private String tag = DashboardTask.class.getSimpleName();
    /**
     * Position, in the list from ObdUtils.returnAvailableCommands, of the next PID to read; it
     * returns to 0 once a full set has been delivered.
     */
    private int pidIndex = 0;
    private boolean hasPerformance;
    /**
     * Id of the vehicle that was active when the task was built, or 0 if none was; it is stored
     * with each ethanol reading.
     */
    private int idVeiculo;
    private Activity activity;
    /**
     * True on the cycle just before a long read, when (count + 1) is a multiple of 75; for example
     * count 74 gives 75 % 75 == 0. The RPM runnable reads it when it runs on the UI thread, not
     * when it is posted.
     */
    private boolean isPreLimite;

    /**
     * Duration in milliseconds of the most recent completed short cycle and long cycle; both are 0
     * until such a cycle finishes.
     */
    private long mSomaTempoCurto;
    private long mSomaTempoLongo;

    private DashboardTaskDelegate dashboardTaskDelegate;

    /**
     * Collects PID responses keyed by command text with its spaces removed; it is cleared right
     * after each full set goes to the delegate.
     */
    private Map<String, String> values = new HashMap<>();

    /**
     * Looks up the active vehicle once; if there is none, idVeiculo keeps its default of 0.
     */
    private DashboardTask() {
        // Pegar idVeiculo
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();
        if(veiculo != null) {
            idVeiculo = veiculo.getId();
        }
    }

    /**
     * Always returns a fresh, unstarted task, since an AsyncTask can be executed only once. A
     * running previous task is asked to stop with cancel(false), which does not interrupt its
     * thread; it stops at its next isCancelled check.
     */
    public static DashboardTask getInstance() {

        if(SINGLETON == null) {
            SINGLETON = new DashboardTask();
        } else if(SINGLETON.getStatus() == Status.RUNNING) {
            SINGLETON.cancel(false);
            SINGLETON = new DashboardTask();
        } else {
            SINGLETON = new DashboardTask();
        }

        return SINGLETON;
    }

    /**
     * setActivity and setDashboardTaskDelegate must both be called before execute, because the
     * worker thread dereferences both fields directly.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDashboardTaskDelegate(DashboardTaskDelegate dashboardTaskDelegate) {
        this.dashboardTaskDelegate = dashboardTaskDelegate;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        try {

            // Nome do THREAD para debug
            Thread.currentThread().setName(getClass().getSimpleName());

            // Contar Tempo
            mSomaTempoCurto = 0;
            mSomaTempoLongo = 0;

            // Capability flags are read once per run, so a change to the vehicle's command set
            // takes effect only in a new task.
            boolean hasRpm = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(EngineRPMObdCommand.class.getCanonicalName());
            boolean hasHodometro = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(DistanceTraveledSinceCodesClearedObdCommand.class.getCanonicalName());
            boolean hasSpeed = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(SpeedObdCommand.class.getCanonicalName());
            boolean hasEtanol = AppDelegate.getInstance().comandosVeiculoDao.vehicleActivedHasCommand(EthanolFuelObdCommand.class.getCanonicalName());

            // The ethanol level is read and stored once per run, before the loop starts.
            if (hasEtanol) {
                EthanolFuelObdCommand command = new EthanolFuelObdCommand();
                String response = (String) ObdHelper.get().obdExecute(command);

                inserirAlcoolTracker(response);
            }

            // Cycle counter kept in the range 0..74; value 0 marks a long-read cycle.
            long count = 0;
            while(!isCancelled()) {

                // Timer para SOMA
                Calendar calendar = Calendar.getInstance();
                long timeInit = calendar.getTimeInMillis();

                try {

                    // 1) Ler Informações RPM
                    if(hasRpm && lerRpm()) {
                        continue;
                    }

                    // 2) Ler Informações de Velocidade
                    if(hasSpeed && lerVelocimetro()) {
                        continue;
                    }

                    // 3) Ler PIDs disponíveis
                    // A cada passada, lê apenas 1, ao ler todos, envia ao delegate
                    lerPidsDisponiveis();

                    // 4) A cada 75 ciclos, faz a leitura demorada
                    boolean isLeituraDemorada = (count % 75) == 0;
                    isPreLimite = ((count + 1) % 75) == 0;

                    if(isLeituraDemorada) {

                        // 5) Ler hodômetro
                        if(hasHodometro && lerHodometro()) {
                            continue;
                        }

                        // 6) Atualizar Cards
                        atualizarCards();

                        // 7) Ler Diagnóstico
                        if(lerDiagnostico()) {
                            continue;
                        }
                    }

                    // Timer para SOMA
                    calendar = Calendar.getInstance();
                    long timeFinal = calendar.getTimeInMillis();
                    long soma = timeFinal - timeInit;

                    if(!isLeituraDemorada) {
                        mSomaTempoCurto = soma;
                    } else {
                        mSomaTempoLongo = soma;
                    }

                } catch (ObdRuntimeException e) {
                    LogExceptionUtils.log(tag, e);

                    // Mostrar mensagem solicitando reconfiguração do aparelho
                    try {

                        dashboardTaskDelegate.onDashboardTaskObdNeedReconfiguration();

                    } catch (Exception er) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();
                            }
                        });
                        LogExceptionUtils.log(tag, e);
                        LogExceptionUtils.log(tag, er);
                    }
                    continue;
                } catch (CarTurnedOffException e) {
                    runnableAlterarRpm(0);
                    runnableAlterarVelocimetro(0);
                    atualizarCardsParaZerar();
                    LogExceptionUtils.log(tag, e);

                    // Mostrar mensagem de carro desligado
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dashboardTaskDelegate.onDashboardTaskCarTurnedOff();
                            } catch (Exception er) {
                                LogExceptionUtils.log(tag, er);
                            }
                        }
                    });

                    // cancel(false) marks the task cancelled so later isCancelled checks see it,
                    // and break leaves the loop at once.
                    cancel(false);
                    break;
                } catch (BluetoothDisconnectedException e) {
                    runnableAlterarRpm(0);
                    runnableAlterarVelocimetro(0);
                    atualizarCardsParaZerar();
                    LogExceptionUtils.log(tag, e);

                    // Mostrar mensagem de bluetooth desconectado
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();
                            } catch (Exception er) {
                                LogExceptionUtils.log(tag, er);
                            }
                        }
                    });

                    cancel(false);
                    break;
                } catch (Exception e) {
                    runnableAlterarRpm(0);
                    runnableAlterarVelocimetro(0);
                    atualizarCardsParaZerar();
                    LogExceptionUtils.log(tag + " [!!!CYCLE INSIDE!!!]", e);

                    // Mostrar mensagem de bluetooth desconectado
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();

                            } catch (Exception er) {
                                LogExceptionUtils.log(tag, er);
                            }
                        }
                    });
                    cancel(false);
                    break;
                }
                // Wraps the counter back to 0 after 74, so it stays in 0..74 and never overflows;
                // for example 74 becomes 75, which resets to 0.
                count++;
                if(count % 75 == 0) {
                    count = 0;
                }
            }

            Log.v(getClass().getSimpleName(), "DashboardTask encerrada: " + count);

        } catch (ObdRuntimeException e) {
            runnableAlterarRpm(0);
            runnableAlterarVelocimetro(0);
            atualizarCardsParaZerar();
            LogExceptionUtils.log(tag, e);

            // Mostrar mensagem solicitando reconfiguração do aparelho
            try {

                dashboardTaskDelegate.onDashboardTaskObdNeedReconfiguration();

            } catch (Exception er) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();

                    }
                });
                LogExceptionUtils.log(tag, e);
                LogExceptionUtils.log(tag, er);
            }
        } catch (BluetoothDisconnectedException e) {
            runnableAlterarRpm(0);
            runnableAlterarVelocimetro(0);
            atualizarCardsParaZerar();
            LogExceptionUtils.log(tag, e);

            // Mostrar mensagem de bluetooth desconectado
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {

                        dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();

                    } catch (Exception er) {
                        LogExceptionUtils.log(tag, er);
                    }
                }
            });
            // Unlike the handlers above, the outer ObdRuntimeException and generic handlers do not
            // call cancel.
            cancel(false);
        } catch (Exception e) {
            runnableAlterarRpm(0);
            runnableAlterarVelocimetro(0);
            atualizarCardsParaZerar();
            LogExceptionUtils.log(tag + " [!!!CYCLE OUTSIDE!!!]", e);

            Log.v(getClass().getSimpleName(), "DashboardTask encerrada devido a erro: " + (e.getMessage() != null ? e.getMessage() : "NULL"));

            // Mostrar mensagem de bluetooth desconectado
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {

                        dashboardTaskDelegate.onDashboardTaskBluetoothDisconnected();

                    } catch (Exception er) {
                        LogExceptionUtils.log(tag, er);
                    }
                }
            });
        }

        return null;
    }

    /**
     * Runs the stored command of each status fragment in list order and passes the raw response
     * string to that fragment. It does nothing when there is no status fragment or when its list
     * is null or empty. OBD exceptions propagate to the loop.
     */
    private void atualizarCards() throws ObdRuntimeException, BluetoothDisconnectedException, CarTurnedOffException {

        StatusFragment statusFragment = DashboardFragmentHelper.newInstance().getStatusFragment();

        if(statusFragment == null) {
            return;
        }

        // Executar comando e atualizar fragmentos de status
        List<BaseStatusFragment> listFragment = statusFragment.getListFragment();

        if(listFragment == null || listFragment.size() == 0) {
            return;
        }

        for(BaseStatusFragment f : listFragment) {
            Dashboard d = f.getDashboard();

            String response = (String) ObdHelper.get().obdExecute(d.getClass_name());

            // Não atualiza a view se a task foi cancelada
            if(isCancelled()) {
                continue;
            }
            f.atualizarView(response);
        }
    }

    /**
     * The command list is fetched again on every call, and the command at pidIndex is executed.
     * When the map holds as many entries as the list, the map goes to the delegate on this worker
     * thread and is then cleared. For example, with 3 commands, calls 1 to 3 read indexes 0 to 2,
     * and the third call delivers the map and resets the index to 0.
     */
    private void lerPidsDisponiveis() throws ObdRuntimeException, BluetoothDisconnectedException, CarTurnedOffException {
        List<Comando> comandos = ObdUtils.returnAvailableCommands();
        Comando comando = comandos.get(pidIndex);

        String response = (String) ObdHelper.get().obdExecute(comando.getClass_name());

        // Command text such as "A B" is stored under the key "AB".
        values.put(comando.getCommand().replace(" ", ""), response);

        pidIndex++;

        // Tamanho final
        if(values.size() == comandos.size()) {
            // Enviar todas as respostas ao delegate
            dashboardTaskDelegate.onDashboardTaskTodosPids(values);

            // The delegate receives this same map instance, so it must copy anything it needs to
            // keep before returning.
            values.clear();

            pidIndex = 0;
        }
    }

    /**
     * Uses the same fragment lookups as atualizarCards but sends no OBD commands, so the error
     * handlers can call it after the adapter has failed.
     */
    private void atualizarCardsParaZerar() {
        StatusFragment statusFragment = DashboardFragmentHelper.newInstance().getStatusFragment();

        if(statusFragment == null) {
            return;
        }

        // Zerar fragmentos de status
        List<BaseStatusFragment> listFragment = statusFragment.getListFragment();

        if(listFragment == null || listFragment.size() == 0) {
            return;
        }

        for(BaseStatusFragment f : listFragment) {
            f.atualizarViewZerado();
        }
    }

    /**
     * Removes "%" and turns a decimal comma into a point, so "27,5%" becomes 27.5. The value is
     * stored with the current GPS coordinates and idVeiculo. Any failure, including a null
     * response or text that will not parse, is logged and swallowed, so it never stops the task.
     */
    private void inserirAlcoolTracker(String response) {

        try {
            GPSHelper gpsHelper = new GPSHelper(activity);
            String alcool = response.replace("%", "");
            alcool = alcool.replace(",", ".");

            EtanolTracker etanolTracker =
                    new EtanolTracker(idVeiculo, Double.parseDouble(alcool), gpsHelper.getLatitude(), gpsHelper.getLongitude());

            AppDelegate.getInstance().etanolTrackerDao.insert(etanolTracker);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Sends the stored-codes and warning-codes commands and treats a null response as empty. Each
     * response is trimmed and split on "!", the two lists are merged, and only their size is
     * shown. It returns true if the task was cancelled during these reads.
     */
    private boolean lerDiagnostico() throws ObdRuntimeException, CarTurnedOffException, BluetoothDisconnectedException {

        TroubleCodesObdCommand command = new TroubleCodesObdCommand();

        String response = (String) ObdHelper.get().obdExecute(command);

        if(response == null) {
            response = "";
        }

        WarningTroubleCodesObdCommand commandWarning = new WarningTroubleCodesObdCommand();
        String response2 = (String) ObdHelper.get().obdExecute(commandWarning);

        if(response2 == null) {
            response2 = "";
        }

        response2 = response2.trim();
        // Splitting an empty string yields a one-element array holding "", which is passed on
        // unchanged to getListDeDtcsFromArray.
        String[] codigosAtuais = response2.split("!");
        response = response.trim();
        String[] codigosDiagnostico = response.split("!");

        // Junta as duas listas de DTCs sem duplicados
        List<TroubleCode> listCodigosAtrasados =
                TroubleCodeUtils.compareDtcsListAndRemoveDuplicates(TroubleCodeUtils.getListDeDtcsFromArray(
                        codigosAtuais), TroubleCodeUtils
                        .getListDeDtcsFromArray(codigosDiagnostico));

        if(isCancelled()) {
            return true;
        }
        runnableAlterarIconeDiagnostico(listCodigosAtrasados.size());

        return false;
    }

    /**
     * Converts the adapter's distance counter into the odometer shown to the user. Each increase
     * since the last stored record is added to the stored base. Integer.parseInt accepts only
     * whole numbers, so a null response or text that still holds a decimal point ends in the
     * generic catch below.
     */
    private boolean lerHodometro() throws ObdRuntimeException, BluetoothDisconnectedException, CarTurnedOffException {

        try {
            DistanceTraveledSinceCodesClearedObdCommand command = new DistanceTraveledSinceCodesClearedObdCommand();

            String response = (String) ObdHelper.get().obdExecute(command);

            String kmAsString = response.replace(" km", "");
            kmAsString = kmAsString.replace(",", ".");

            int kmAtual = Integer.parseInt(kmAsString);

            Veiculo v = AppDelegate.getInstance().veiculoDao.selectByAtivo();

            // The vehicle is looked up again here rather than using idVeiculo; this call requires
            // an active vehicle to exist.
            LogHodometro logHodometro = AppDelegate.getInstance().logHodometroDao.selectLastRecord(v.getId());

            if(logHodometro != null) {
                // Example: stored cmd 1200, base 35000, current reading 1210 gives a base of 35010
                // and a cmd of 1210, and the display shows "035010".
                if (logHodometro.getHodometro_cmd() < kmAtual) {
                    // Se o último hodômetro inserido no sistema for menor que o hodômetro atual que está no COMANDO (Obd),
                    // soma a diferença à base

                    logHodometro.setHodometro_base(logHodometro.getHodometro_base() + (kmAtual -
                            logHodometro.getHodometro_cmd()));
                    // The current reading becomes the reference for the next difference.
                    logHodometro.setHodometro_cmd(kmAtual);

                    GPSHelper gpsHelper = new GPSHelper(activity);

                    // With the GPS provider off, the record is stored with coordinates 0,0.
                    if (gpsHelper.isProviderEnabled()) {
                        logHodometro.setLatitude(gpsHelper.getLatitude());
                        logHodometro.setLongitude(gpsHelper.getLongitude());
                    } else {
                        logHodometro.setLatitude(0);
                        logHodometro.setLongitude(0);
                    }

                    // The updated record is passed to insert on every increase; an unchanged
                    // reading stores nothing.
                    AppDelegate.getInstance().logHodometroDao.insert(logHodometro);

                    if (isCancelled()) {
                        return true;
                    }

                    // "%06d" pads the base with zeros to six digits, so 35010 becomes "035010".
                    runnableAlterarHodometro(String.format(Constant.Localizacao.PTBR, "%06d", logHodometro
                            .getHodometro_base()));
                } else if (logHodometro.getHodometro_cmd() == kmAtual) {

                    if (isCancelled()) {
                        return true;
                    }

                    runnableAlterarHodometro(String.format(Constant.Localizacao.PTBR, "%06d", logHodometro
                            .getHodometro_base()));
                } else {
                    if (isCancelled()) {
                        return true;
                    }

                    // Hodômetro do comando é menor que o último registro do sistema
                    runnableAlterarHodometro("??????");
                }
            } else {
                // não existe registro
                if (isCancelled()) {
                    return true;
                }

                // With no record stored for the vehicle yet, nothing is saved and exclamation
                // marks are shown.
                runnableAlterarHodometro("!!!!!!");
            }
        } catch (ObdRuntimeException e) {
            // Connection-level exceptions are rethrown so the loop's handlers can stop or
            // reconfigure; the catch below absorbs only other failures.
            throw e;
        } catch (BluetoothDisconnectedException e) {
            throw e;
        } catch (CarTurnedOffException e) {
            throw e;
        } catch (Exception e) {
            try {
                if (isCancelled()) {
                    return true;
                }

                // A failed read or parse sends null to the delegate as the odometer text.
                runnableAlterarHodometro(null);
            } catch (Exception err){
                LogExceptionUtils.log(tag, e);
            }
        }

        return false;
    }

    /**
     * A null or empty response counts as 0 km/h, and " km/h" is removed before parsing, so "62
     * km/h" gives 62. A parse failure is logged and shows 0. Connection exceptions propagate.
     */
    private boolean lerVelocimetro() throws ObdRuntimeException, BluetoothDisconnectedException, CarTurnedOffException {

        try {
            SpeedObdCommand command = new SpeedObdCommand();

            String response = (String) ObdHelper.get().obdExecute(command);

            int velocidade = 0;

            if(!TextUtils.isEmpty(response) && !response.equals("")) {
                response = response.replace(" km/h", "");
                response = response.replace(",", ".");
                velocidade = Integer.parseInt(response);
            }

            if(isCancelled()) {
                return true;
            }

            runnableAlterarVelocimetro(velocidade);
        } catch (ObdRuntimeException e) {
            throw e;
        } catch (BluetoothDisconnectedException e) {
            throw e;
        } catch (CarTurnedOffException e) {
            throw e;
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
            runnableAlterarVelocimetro(0);
        }

        return false;
    }

    /**
     * The value stays -1 for a null, empty or "N/A" response, and " RPM" is removed before
     * parsing, so "850 RPM" gives 850. Only when the reading is 0 is the fuel system status also
     * requested. Parse failures are logged and show 0.
     */
    private boolean lerRpm() throws ObdRuntimeException, BluetoothDisconnectedException, CarTurnedOffException {

        try {
            EngineRPMObdCommand command = new EngineRPMObdCommand();

            FuelSystemStatusObdCommand commandStatus = new FuelSystemStatusObdCommand();

            String response = (String) ObdHelper.get().obdExecute(command);

            int rpm = -1;

            if(!TextUtils.isEmpty(response) && !response.equals("N/A")) {
                response = response.replace(" RPM", "");
                response = response.replace(",", ".");
                rpm = Integer.parseInt(response);

                if (rpm == 0) {

                    String responseStatus = (String) ObdHelper.get().obdExecute(commandStatus);

                    // RPM zerado com status do combustível preenchido é enviado como -1
                    if (!responseStatus.trim().equals("")) {
                        rpm = -1;
                    }
                }
            }

            if(isCancelled()) {
                return true;
            }

            runnableAlterarRpm(rpm);
        } catch (ObdRuntimeException e) {
            throw e;
        } catch (BluetoothDisconnectedException e) {
            throw e;
        } catch (CarTurnedOffException e) {
            throw e;
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
            runnableAlterarRpm(0);
        }

        return false;
    }

    /**
     * Each runnableAlterar method posts one delegate call to the UI thread. Both the post and the
     * delegate call are wrapped so that any failure is only logged and never reaches the polling
     * loop.
     */
    private void runnableAlterarHodometro(final String hodometro) {
        // Atualizar no layout informações
        // Hodômetro
        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        dashboardTaskDelegate.onDashboardTaskAtualizarHodometro(hodometro);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(run);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void runnableAlterarVelocimetro(final int kmh) {
        // Atualizar no layout informações
        // Velocidade
        try {

            Runnable run = new Runnable() {
                @Override
                public void run() {

                    try {
                        dashboardTaskDelegate.onDashboardTaskAtualizarKmh(kmh);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(run);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * The second argument is the duration of the last long cycle when isPreLimite is true, and of
     * the last short cycle otherwise. Both values are read when the runnable runs, not when it is
     * posted.
     */
    private void runnableAlterarRpm(final int mRpm) {
        // Atualizar no layout informações
        // RPM
        try {

            Runnable run = new Runnable() {
                @Override
                public void run() {

                    try {
                        if (isPreLimite) {
                            dashboardTaskDelegate.onDashboardTaskAtualizarRpm(mRpm, mSomaTempoLongo);
                        } else {
                            dashboardTaskDelegate.onDashboardTaskAtualizarRpm(mRpm, mSomaTempoCurto);
                        }
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(run);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * size is the number of merged trouble codes found by lerDiagnostico.
     */
    private void runnableAlterarIconeDiagnostico(final int size) {

        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {

                    try {
                        dashboardTaskDelegate.onDashboardTaskDiagnostico(size);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }
            };

            activity.runOnUiThread(run);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }
}
