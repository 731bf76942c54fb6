/*
 * Runs the main dashboard screen and the chain of callbacks that connects to an OBD Bluetooth
 * adapter or starts the demo mode. The dialog shown from onResume leads to one of three paths: a
 * Bluetooth check, a purchase dialog, or the demo. On the connect path, each task's success
 * callback starts the next step, and the error callbacks end the chain through avisar. A single
 * progress dialog and the macAddress, dispositivo and broadcastBluetooth fields are shared by
 * these callbacks in turn. After activation, DashboardTask feeds the speed, RPM and odometer
 * labels, the diagnostic badge and the pids map. A main-looper Handler then repeatedly sends a
 * copy of that map, with fuel readings, to Firebase.
 */
package br.com.telnetia.carroramaobd.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppConfiguration;
import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.adapter.MenuAdp;
import br.com.telnetia.carroramaobd.base.activity.BaseActivity;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.dao.MenuDao;
import br.com.telnetia.carroramaobd.delegate.CompatibilidadeDelegate;
import br.com.telnetia.carroramaobd.delegate.CompraDelegate;
import br.com.telnetia.carroramaobd.delegate.ConexaoDelegate;
import br.com.telnetia.carroramaobd.delegate.DashboardDelegate;
import br.com.telnetia.carroramaobd.delegate.DashboardTaskDelegate;
import br.com.telnetia.carroramaobd.delegate.FirebaseDelegate;
import br.com.telnetia.carroramaobd.delegate.task.ActivationTaskDelegate;
import br.com.telnetia.carroramaobd.delegate.task.BluetoothTaskDelegate;
import br.com.telnetia.carroramaobd.delegate.task.ConfigurationTaskDelegate;
import br.com.telnetia.carroramaobd.delegate.task.ParingTaskDelegate;
import br.com.telnetia.carroramaobd.fragment.dashboard.StatusFragment;
import br.com.telnetia.carroramaobd.fragment.dialog.CompatibilidadeFragment;
import br.com.telnetia.carroramaobd.fragment.dialog.CompraFragment;
import br.com.telnetia.carroramaobd.fragment.dialog.MaisInfoFragment;
import br.com.telnetia.carroramaobd.helper.DashboardFragmentHelper;
import br.com.telnetia.carroramaobd.helper.FirebaseHelper;
import br.com.telnetia.carroramaobd.helper.GPSHelper;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.helper.ObdToEcuConnectHelper;
import br.com.telnetia.carroramaobd.helper.PrefsHelper;
import br.com.telnetia.carroramaobd.helper.SnackBarHelper;
import br.com.telnetia.carroramaobd.model.AtivacaoJson;
import br.com.telnetia.carroramaobd.model.AtivacaoResponseJson;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.model.Dispositivo;
import br.com.telnetia.carroramaobd.model.MeuVeiculo;
import br.com.telnetia.carroramaobd.model.ModeloVeiculo;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.model.VeiculoAtivacao;
import br.com.telnetia.carroramaobd.task.ActivationTask;
import br.com.telnetia.carroramaobd.task.BluetoothTask;
import br.com.telnetia.carroramaobd.task.ConfigurationTask;
import br.com.telnetia.carroramaobd.task.DashboardTask;
import br.com.telnetia.carroramaobd.task.DemonstracaoTask;
import br.com.telnetia.carroramaobd.task.ParingTask;
import br.com.telnetia.carroramaobd.utils.ActivityUtils;
import br.com.telnetia.carroramaobd.utils.DashboardUtils;
import br.com.telnetia.carroramaobd.utils.EmailUtils;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.carroramaobd.utils.SharedPreferencesUtils;
import br.com.telnetia.carroramaobd.utils.SnackBarUtils;
import br.com.telnetia.g2framework.broadcast.BroadcastBluetooth;
import br.com.telnetia.g2framework.delegate.AlertDialogHelperDelegate;
import br.com.telnetia.g2framework.delegate.BroadcastBluetoothDelegate;
import br.com.telnetia.g2framework.delegate.DrawerDelegate;
import br.com.telnetia.g2framework.helper.AlertDialogHelper;
import br.com.telnetia.g2framework.helper.DrawerHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.protocol.FindObdStandardObdCommand;
import en.going2mobile.obd.commands.sensor.OxigenSensorPresence1ObdCommand;
import en.going2mobile.obd.commands.sensor.OxigenSensorPresence2ObdCommand;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's main screen: the status cards of the active vehicle, its speed, RPM and odometer,
 * the drawer that opens the other screens, and the choice between connecting and the demo mode.
 * Connecting runs, in turn: BluetoothTask, the device's discovery, ParingTask, ConfigurationTask,
 * ActivationTask (with the activation request), then DashboardTask and the Firebase collection.
 */
public class DashboardActivity extends BaseActivity implements DrawerDelegate, DashboardDelegate,
        DashboardTaskDelegate, ConexaoDelegate, CompatibilidadeDelegate, AlertDialogHelperDelegate,
        CompraDelegate, BluetoothTaskDelegate, BroadcastBluetoothDelegate, ParingTaskDelegate,
        ConfigurationTaskDelegate, ActivationTaskDelegate, FirebaseDelegate {

    /**
     * Used as the log tag and as the tag of every dialog fragment shown here.
     */
    private static final String TAG = DashboardActivity.class.getSimpleName();

    private DrawerLayout drawerLayout;
    private MenuAdp menuAdp;
    private Menu menu;
    private TextView lblVelocidade;
    private TextView lblRpm;
    private TextView lblHodometro;
    /**
     * Set and cleared by onDialogOpened/onDialogClosed, then handed to each rebuilt StatusFragment
     * as the dialog to open.
     */
    private Dashboard dashboardAberto;
    /**
     * The one progress dialog of the connect chain; null means none is showing, which mostrarPasso
     * uses to decide whether to create or update.
     */
    private ProgressDialog progresso;
    /**
     * Created and registered only when discovery starts; unregistered when discovery finishes.
     */
    private BroadcastBluetooth broadcastBluetooth;
    /**
     * Fresh for each discovery; its device flag lets only the first matching adapter of that
     * discovery be connected.
     */
    private Dispositivo dispositivo;
    /**
     * Set by conectar and read later by onParingTaskResultOk and onConfigurationTaskResultOk, so
     * it must be set before ParingTask runs.
     */
    private String macAddress;
    /**
     * Bound to the main looper, so registrarColeta runs on the UI thread and can read the status
     * fragment.
     */
    private final Handler coleta = new Handler(Looper.getMainLooper());
    /**
     * The latest PID snapshot from DashboardTask. It is replaced as a whole, never changed in
     * place, and registrarColeta copies it again before adding entries.
     */
    private Map<String, String> pids = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        configToolbar(true);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        lblVelocidade = (TextView) findViewById(R.id.lblVelocidade);
        lblRpm = (TextView) findViewById(R.id.lblRpm);
        lblHodometro = (TextView) findViewById(R.id.lblHodometro);

        ListView ltvMenu = (ListView) findViewById(R.id.ltvMenu);
        ltvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the tapped entry; the screen opens in OnDrawerDelegateClosed once
                // the drawer has finished closing.
                menuAdp.setIdentifier(position);
                drawerLayout.closeDrawers();
            }
        });
        // DrawerHelper reports open and close back through this activity's DrawerDelegate methods.
        new DrawerHelper(this, (Toolbar) findViewById(R.id.toolbar), drawerLayout, this)
                .configuration(R.string.abrir_menu, R.string.fechar_menu);

        mostrarStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, so later resumes do not ask again until
        // something sets it again.
        if (AppDelegate.getInstance().solicitarConexao) {
            AppDelegate.getInstance().solicitarConexao = false;
            AlertDialogHelper conexao = new AlertDialogHelper(this, this);
            conexao.setTitleAndMessage(getString(R.string.conexao_titulo), getString(R.string.conexao_mensagem));
            conexao.setPositiveButton(getString(R.string.conectar));
            conexao.setNegativeButton(getString(R.string.cancelar));
            conexao.setNeutralButton(getString(R.string.modo_demo));
            // Not cancelable, so the user must pick one button: positive connects, negative shows
            // the purchase dialog, and neutral starts the demo.
            conexao.setCancelable(false);
            conexao.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending collection run so registrarColeta does not fire after the activity is
        // gone.
        coleta.removeCallbacks(registrarColeta);
        super.onDestroy();
    }

    /**
     * Places the cards of the active vehicle's commands, built again from the database, and the
     * drawer's entries, which follow those commands (Etanol tracker).
     */
    private void mostrarStatus() {
        // A new adapter is built from the database on each call, so the drawer reflects the
        // current data.
        menuAdp = new MenuAdp(this, new MenuDao(this).listar());
        ((ListView) findViewById(R.id.ltvMenu)).setAdapter(menuAdp);
        // The helper is told that the data changed before its status fragment is taken, so the
        // fragment shows the current commands.
        DashboardFragmentHelper helper = DashboardFragmentHelper.newInstance();
        helper.notificaMudancaDeDados();
        StatusFragment statusFragment = helper.getStatusFragment();
        statusFragment.setDashboardDelegate(this);
        statusFragment.setDashboardDialogToOpen(dashboardAberto);
        replaceFragment(R.id.frmStatus, statusFragment);
    }

    /**
     * With the adapter connected, Meu veículo gets the car's OBD standard, protocol and oxygen
     * sensors as read-only rows.
     */
    private void abrirTela(int identifier) {
        Intent intent = new Intent(this, ContainerActivity.class).putExtra(Constant.Bundle.TIPO, identifier);
        // The extra rows query the adapter, so they are added only while the Bluetooth socket is
        // connected; otherwise the screen opens with just TIPO.
        if (identifier == Constant.Menu.MEU_VEICULO && AppDelegate.getInstance().isBluetoothSocketConnected()) {
            intent.putExtra(Constant.Bundle.PADRAO_OBD, new MeuVeiculo(Constant.MeuVeiculo.PADRAO, getString(R.string.padrao_obd), padraoObd(), false));
            intent.putExtra(Constant.Bundle.PROTOCOLO_ECU, new MeuVeiculo(Constant.MeuVeiculo.PROTOCOLO, getString(R.string.protocolo_ecu), AppDelegate.getInstance().getLastProtocol(), false));
            // Each sensor row is added only when its command returns an answer; see sensorO2.
            sensorO2(intent, Constant.Bundle.SENSOR_O2_1, Constant.MeuVeiculo.SENSOR_O2_1, R.string.sensor_o2_1, new OxigenSensorPresence1ObdCommand());
            sensorO2(intent, Constant.Bundle.SENSOR_O2_2, Constant.MeuVeiculo.SENSOR_O2_2, R.string.sensor_o2_2, new OxigenSensorPresence2ObdCommand());
        }
        startActivity(intent);
        ActivityUtils.openWithSlide(this);
    }

    /** The row of the oxygen sensors that the command finds, where the car answers it. */
    private void sensorO2(Intent intent, String chave, int identifier, int titulo, ObdCommand comando) {
        try {
            // A failed or empty answer only leaves this row out; the screen still opens.
            String sensores = (String) ObdHelper.get().obdExecute(comando);
            if (sensores != null) {
                intent.putExtra(chave, new MeuVeiculo(identifier, getString(titulo), sensores.trim(), false));
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Kept so onDashboardTaskDiagnostico can set the badge; until this runs, menu is null and
        // badge updates are skipped.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_diagnostico) {
            abrirTela(Constant.Menu.DIAGNOSTICO);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region DrawerDelegate
    @Override
    public void OnDrawerDelegateClosed() {
        // -1 is taken as no selection, so a drawer closed without a tap opens nothing.
        int identifier = menuAdp.getIdentifier();
        if (identifier != -1) {
            abrirTela(identifier);
        }
    }

    @Override
    public void OnDrawerDelegateOpened() {
    }
    //endregion

    //region Connection choice
    @Override
    public void OnAlertDialogPositiveButton(int idAlert, Object object, String parameterAnalytics) {
        // All three dialog buttons ignore idAlert, since this activity builds only the one
        // connection dialog.
        onConexaoDelegateResultOk();
    }

    @Override
    public void OnAlertDialogNegativeButton(int idAlert, Object object, String parameterAnalytics) {
        onConexaoDelegateResultCanceled();
    }

    @Override
    public void OnAlertDialogNeutralButton(int idAlert, Object object, String parameterAnalytics) {
        onConexaoDelegateResultDemonstration();
    }

    @Override
    public void OnAlertItems(int idAlert, int position, Object object, String parameterAnalytics) {
    }

    @Override
    public void onConexaoDelegateResultOk() {
        // Demo is switched off before the real chain starts.
        AppDelegate.getInstance().setDemo(false);
        // Opens the progress dialog at the configuration step; later steps only change its
        // message.
        mostrarPasso(Constant.ConfigStatus.STEP_CONFIGURATION);
        BluetoothTask bluetoothTask = new BluetoothTask();
        bluetoothTask.setBluetoothTaskDelegate(this);
        bluetoothTask.execute();
    }

    @Override
    public void onConexaoDelegateResultCanceled() {
        // Its Comprar button opens the purchase URL in WebViewActivity; Voltar does nothing.
        CompraFragment.newInstance(this).show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCompraDelegateComprar() {
        startActivity(new Intent(this, WebViewActivity.class).putExtra(Constant.Bundle.URL, getString(R.string.url_compra))
                .putExtra(Constant.Bundle.TITLE_URL, getString(R.string.comprar)));
    }

    @Override
    public void onCompraDelegateVoltar() {
    }

    /**
     * The demo gives the active vehicle every enabled live-data command, so its cards and gauges
     * show, then explains the mode.
     */
    @Override
    public void onConexaoDelegateResultDemonstration() {
        AppDelegate app = AppDelegate.getInstance();
        app.setDemo(true);
        Veiculo veiculo = app.veiculoDao.selectByAtivo();
        // Deleting first lets a repeated demo start replace the vehicle's commands instead of
        // adding duplicates.
        app.comandosVeiculoDao.delete(veiculo.getId());
        // Mode id 1 is the set of commands given to the vehicle here.
        for (Comando comando : app.comandosDao.selectEnabledByModoId(1)) {
            app.comandosVeiculoDao.insert(comando, veiculo);
        }
        // Cards are rebuilt before the compatibility dialog, which starts DemonstracaoTask when
        // confirmed.
        mostrarStatus();
        CompatibilidadeFragment.newInstance().show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCompatibilidadeDelegateOK() {
        DemonstracaoTask demonstracaoTask = DemonstracaoTask.getInstance();
        demonstracaoTask.setActivity(this);
        demonstracaoTask.setDashboardTaskDelegate(this);
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // queuing on the serial default executor.
        demonstracaoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        SnackBarUtils.snackBarForDemonstration(this);
    }
    //endregion

    //region Connection
    private void mostrarPasso(int passo) {
        // passo is 1-based: for example, passo 1 shows element 0 of passos_conexao.
        String texto = getResources().getStringArray(R.array.passos_conexao)[passo - 1];
        if (progresso == null) {
            // Indeterminate and not cancelable; only fecharProgresso removes it.
            progresso = ProgressDialog.show(this, getString(R.string.conexao_titulo), texto, true, false);
        } else {
            progresso.setMessage(texto);
        }
    }

    private void fecharProgresso() {
        if (progresso != null) {
            progresso.dismiss();
            // Clearing the field lets the next mostrarPasso create a new dialog.
            progresso = null;
        }
    }

    private void avisar(int mensagem) {
        // The progress dialog is closed first, since the chain stops here and no later step would
        // close it.
        fecharProgresso();
        new SnackBarHelper(this, getString(mensagem), Snackbar.LENGTH_LONG).show();
    }

    /**
     * The saved adapter, or the first one that discovery finds with the filter in its name.
     */
    @Override
    public void onBluetoothTaskResultOk() {
        // A saved MAC skips discovery and goes straight to pairing.
        if (!AppDelegate.getInstance().getMacAddress().isEmpty()) {
            conectar(AppDelegate.getInstance().getMacAddress());
            return;
        }
        // A new Dispositivo resets the found flag for this discovery.
        dispositivo = new Dispositivo();
        broadcastBluetooth = new BroadcastBluetooth(this);
        // FOUND drives onBroadcastBluetoothInterfaceFound, and DISCOVERY_FINISHED drives
        // onBroadcastBluetoothInterfaceFinished.
        IntentFilter filtro = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filtro.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
        filtro.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filtro.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(broadcastBluetooth, filtro);
        BluetoothAdapter.getDefaultAdapter().startDiscovery();
    }

    @Override
    public void onBluetoothTaskResultError() {
        avisar(R.string.erro_bluetooth);
    }

    @Override
    public void onBroadcastBluetoothInterfaceFound(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // A device may report a null name, so it is checked before the filter. The found flag
        // skips every match after the first.
        if (!dispositivo.isDevice() && device.getName() != null && device.getName().contains(AppConfiguration.Conexao.DEVICE_FILTER)) {
            dispositivo.setDevice(true);
            dispositivo.setBluetoothDevice(device);
            // Cancelling discovery also ends it with DISCOVERY_FINISHED, which unregisters the
            // receiver; no warning follows because the flag is already set.
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            // The device name is stored before pairing, but the MAC is stored only after pairing
            // succeeds.
            AppDelegate.getInstance().setDeviceName(device.getName());
            conectar(device.getAddress());
        }
    }

    @Override
    public void onBroadcastBluetoothInterfaceFinished() {
        unregisterReceiver(broadcastBluetooth);
        // The warning is shown only when discovery ended without any matching device.
        if (!dispositivo.isDevice()) {
            avisar(R.string.obd_nao_encontrado);
        }
    }

    private void conectar(String mac) {
        macAddress = mac;
        ParingTask paringTask = new ParingTask();
        paringTask.setParingTaskDelegate(this);
        paringTask.execute(mac);
    }

    @Override
    public void onParingTaskResultOk() {
        // Only a successful pairing stores the MAC, so a failed adapter is not reused on the next
        // attempt.
        AppDelegate.getInstance().setMacAddress(macAddress);
        ConfigurationTask configurationTask = new ConfigurationTask();
        configurationTask.setConfigurationTaskDelegate(this);
        configurationTask.execute();
    }

    @Override
    public void onParingTaskResultError() {
        avisar(R.string.erro_conexao);
    }

    @Override
    public void onConfigurationTaskReportSituation(final int situacao) {
        // runOnUiThread runs at once when already on the UI thread and otherwise posts the update
        // to it, because the dialog must be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mostrarPasso(situacao);
            }
        });
    }

    @Override
    public void onConfigurationTaskResultOk() {
        // The data-source step is shown before ActivationTask checks whether this adapter and car
        // need activation or configuration.
        mostrarPasso(Constant.ConfigStatus.STEP_VERIFY_DATA_SOURCE);
        ActivationTask activationTask = new ActivationTask(this);
        activationTask.setActivationTaskDelegate(this);
        activationTask.execute(macAddress);
    }

    @Override
    public void onConfigurationTaskResultError(ObdToEcuConnectHelper.ObdStatus obdStatus) {
        // NO_COMMANDS maps to erro_sem_comandos and UNKNONW_PROTOCOL to erro_protocolo; any other
        // status maps to erro_conexao.
        avisar(obdStatus == ObdToEcuConnectHelper.ObdStatus.NO_COMMANDS ? R.string.erro_sem_comandos
                : obdStatus == ObdToEcuConnectHelper.ObdStatus.UNKNONW_PROTOCOL ? R.string.erro_protocolo
                : R.string.erro_conexao);
    }

    /**
     * Behind the activation: live data on the cards and gauges, and the Firebase collection.
     */
    @Override
    public void onActivationIsOk() {
        fecharProgresso();
        // Cards are rebuilt so they show the commands now given to the active vehicle.
        mostrarStatus();
        DashboardTask dashboardTask = DashboardTask.getInstance();
        dashboardTask.setActivity(this);
        dashboardTask.setDashboardTaskDelegate(this);
        // The same thread-pool executor as the demo task, so it runs alongside other AsyncTasks.
        dashboardTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The sign-in result comes back in onComplete, which starts the collection.
        FirebaseHelper.get().signin(this);
    }

    @Override
    public void onNeedConfiguration() {
        fecharProgresso();
        // With the socket connected, abrirTela adds the adapter's standard, protocol and sensor
        // rows.
        abrirTela(Constant.Menu.MEU_VEICULO);
    }

    /**
     * Asks the activation service to activate this adapter for the vehicle. Only a granted answer
     * stores the activation; a refusal is kept and shown with its reason.
     */
    @Override
    public void onNeedActivation(final String mac, final String vin) {
        final AppDelegate app = AppDelegate.getInstance();
        // The active vehicle's model may be missing, which is why brand and model below fall back
        // to null.
        Veiculo veiculo = app.veiculoDao.selectByAtivo();
        ModeloVeiculo modelo = app.modeloVeiculoDao.selectById(veiculo.getModeloVeiculoId());
        List<String> emails = EmailUtils.getEmailsRegistradoStr(this);
        GPSHelper gpsHelper = new GPSHelper(this);
        final AtivacaoJson ativacao = new AtivacaoJson();
        // The first registered account email is used, or an empty string when there is none.
        ativacao.email = emails.isEmpty() ? "" : emails.get(0);
        ativacao.serialNumber = Build.SERIAL;
        ativacao.macAddress = mac;
        ativacao.deviceModel = Build.MODEL;
        ativacao.operationalSistemName = "Android";
        ativacao.operationalSistemVersion = Build.VERSION.RELEASE;
        ativacao.latitude = gpsHelper.getLatitude();
        ativacao.longitude = gpsHelper.getLongitude();
        ativacao.vehicle = new VeiculoAtivacao();
        ativacao.vehicle.VIN = vin;
        ativacao.vehicle.model = modelo != null ? modelo.getNome() : null;
        ativacao.vehicle.brand = modelo != null ? modelo.getMarcaNome() : null;
        ativacao.vehicle.fabricationYear = veiculo.getAnoFabricacao();
        ativacao.vehicle.modelYear = veiculo.getAnoModelo();
        ativacao.vehicle.protocol = app.getLastProtocol();
        ativacao.vehicle.obdPattern = padraoObd();
        // The PIDs are sent in the request and also kept in AppDelegate as a list.
        ativacao.vehicle.availablePIDs = ObdUtils.returnStrPids();
        app.setPidsList(ObdUtils.returnPidsInString());
        final Gson gson = new Gson();
        // The body below is parsed from this same stored string, so the stored JSON equals what is
        // posted.
        app.setJsonSender(gson.toJson(ativacao));
        try {
            // A system property, when set, overrides the configured activation URL.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    System.getProperty("carrorama.ativacao.url", AppConfiguration.ServicoAtivacao.URL),
                    new JSONObject(app.getJsonSender()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    AtivacaoResponseJson resposta = gson.fromJson(response.toString(), AtivacaoResponseJson.class);
                    // On a granted answer, the MAC, VIN, email, brand, model and model year are
                    // saved before the car is set up.
                    if (resposta.status) {
                        SharedPreferencesUtils.storeStringPreference(DashboardActivity.this, mac, SharedPreferencesUtils.KEY_FOR_MAC_ADRESS);
                        PrefsHelper.setObject(DashboardActivity.this, vin, "vin");
                        PrefsHelper.setObject(DashboardActivity.this, ativacao.email, "email");
                        PrefsHelper.setObject(DashboardActivity.this, ativacao.vehicle.brand, "brand");
                        PrefsHelper.setObject(DashboardActivity.this, ativacao.vehicle.model, "model");
                        PrefsHelper.setObject(DashboardActivity.this, String.valueOf(ativacao.vehicle.modelYear), "year");
                        onActivationGranted(vin);
                    } else {
                        // On a refusal, the MAC, the full response and its id are kept, and the
                        // description is shown as the reason.
                        app.setDeniedMacAddress(mac);
                        app.setReasonsToDenied(response.toString());
                        app.setLastErrorCode(String.valueOf(resposta.id));
                        // The progress dialog is closed here because avisar is not used on this
                        // path.
                        fecharProgresso();
                        MaisInfoFragment.newInstance(getString(R.string.ativacao_negada), resposta.description)
                                .show(getSupportFragmentManager(), TAG);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogExceptionUtils.log(TAG, error);
                    // Network and server errors end the chain with a snackbar; nothing is stored.
                    avisar(R.string.erro_ativacao);
                }
            });
            // The timeout comes from configuration, while retries and backoff use Volley's
            // defaults.
            request.setRetryPolicy(new DefaultRetryPolicy(AppConfiguration.ServicoAtivacao.TIMEOUT,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            app.addToRequestQueue(request);
        } catch (JSONException e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    /**
     * The granted activation's car becomes the active vehicle with the car's commands, a new one
     * with the VIN as its chassi and the model "Não informado" when no vehicle has it; then it goes
     * on as ActivationTask does.
     */
    void onActivationGranted(String vin) {
        // An existing vehicle with this VIN is reused; otherwise one is created.
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByVin(vin);
        if (veiculo == null) {
            veiculo = new Veiculo();
            veiculo.setChassi(vin);
            veiculo.setModeloVeiculoId(99999); // "Não informado", as VeiculoDAO.createStartData gives
            // insert returns the new row id as a long, which is narrowed to the int id.
            veiculo.setId((int) AppDelegate.getInstance().veiculoDao.insert(veiculo));
        }
        // PIDs are assigned to the vehicle before it becomes active, so the rebuilt cards show
        // them.
        ActivationTask.alocaPidsDisponiveisComVeiculo(veiculo);
        AppDelegate.getInstance().veiculoDao.atualizaAtivo(veiculo.getId());
        // ActivationTask's check decides between opening Meu veículo for setup and starting live
        // data.
        if (ActivationTask.precisaConfiguracao(veiculo)) {
            onNeedConfiguration();
        } else {
            onActivationIsOk();
        }
    }

    private String padraoObd() {
        try {
            // The caller gets null when the command throws, and then stores null as the row value
            // or obdPattern.
            return (String) ObdHelper.get().obdExecute(new FindObdStandardObdCommand());
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
            return null;
        }
    }

    /**
     * After the sign-in, sends the ethanol and fuel level readings, with the last values of all
     * the car's PIDs, every getDelay() ms (the server's setting) while the adapter stays connected.
     */
    @Override
    public void onComplete(boolean task) {
        // A failed sign-in starts no collection.
        if (task) {
            // Each time the listener runs the runnable, collection is rescheduled with the current
            // delay.
            FirebaseHelper.get().startDelayListener(new Runnable() {
                @Override
                public void run() {
                    agendarColeta();
                }
            });
        }
    }

    private void agendarColeta() {
        // The delay is in milliseconds: for example, 30000 gives one run 30 s later, which then
        // schedules the next.
        Long delay = FirebaseHelper.get().getDelay();
        // Removing first keeps at most one run pending, so a new delay replaces the old schedule.
        coleta.removeCallbacks(registrarColeta);
        // A null or non-positive delay stops collection until the listener supplies a positive
        // one.
        if (delay != null && delay > 0) {
            coleta.postDelayed(registrarColeta, delay);
        }
    }

    private final Runnable registrarColeta = new Runnable() {
        @Override
        public void run() {
            // When disconnected, it returns without rescheduling, so collection stays stopped
            // until agendarColeta is called again.
            if (!AppDelegate.getInstance().isBluetoothSocketConnected()) {
                return;
            }
            StatusFragment statusFragment = DashboardFragmentHelper.newInstance().getStatusFragment();
            // The copy keeps the ethanol and fuel entries out of the pids snapshot.
            Map<String, String> dados = new HashMap<>(pids);
            dados.put(FirebaseHelper.Constants.ETHANOL, String.valueOf(statusFragment.getEthanol()));
            dados.put(FirebaseHelper.Constants.FUEL_LEVEL, String.valueOf(statusFragment.getLevel()));
            try {
                FirebaseHelper.get().registerData(DashboardActivity.this, dados);
            } catch (Exception e) {
                LogExceptionUtils.log(TAG, e);
            }
            // It reschedules even when sending failed, so one error does not stop collection.
            agendarColeta();
        }
    };
    //endregion

    //region DashboardDelegate
    @Override
    public void onDashboardDelegateViewCreate() {
    }

    @Override
    public void onDialogOpened(Dashboard dashboard) {
        // Remembered so a later mostrarStatus hands the open dialog to the rebuilt fragment.
        dashboardAberto = dashboard;
    }

    @Override
    public void onDialogClosed() {
        dashboardAberto = null;
    }
    //endregion

    //region DashboardTaskDelegate
    @Override
    public void onDashboardTaskAtualizarKmh(int kmh) {
        lblVelocidade.setText(getString(R.string.velocidade_kmh, kmh));
    }

    @Override
    public void onDashboardTaskAtualizarRpm(int rpm, long tempoUltimaLeituraRpm) {
        // A negative value shows the no-value text: for example, -1 shows sem_valor, and 800 shows
        // rotacao_rpm formatted with 800.
        lblRpm.setText(rpm < 0 ? getString(R.string.sem_valor) : getString(R.string.rotacao_rpm, rpm));
    }

    @Override
    public void onDashboardTaskAtualizarHodometro(String km) {
        // A null reading shows the no-value text instead of an empty label.
        lblHodometro.setText(km != null ? km : getString(R.string.sem_valor));
    }

    @Override
    public void onDashboardTaskDiagnostico(int codigosDiagnostico) {
        // Before onCreateOptionsMenu the menu is null, so the count is not shown until the next
        // update.
        if (menu != null) {
            DashboardUtils.setMenuBadge(menu, R.id.action_diagnostico, codigosDiagnostico);
        }
    }

    @Override
    public void onDashboardTaskCarTurnedOff() {
        new SnackBarHelper(this, getString(R.string.carro_desligado)).show();
    }

    @Override
    public void onDashboardTaskBluetoothDisconnected() {
        new SnackBarHelper(this, getString(R.string.bluetooth_desconectado)).show();
    }

    @Override
    public void onDashboardTaskTodosPids(Map<String, String> dados) {
        // DashboardTask clears its map after this call, so the collection keeps a copy.
        pids = new HashMap<>(dados);
    }

    @Override
    public void onDashboardTaskObdNeedReconfiguration() {
        // Like the configuration report, the snackbar is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SnackBarHelper(DashboardActivity.this, getString(R.string.obd_reconfigurar)).show();
            }
        });
    }
    //endregion
}
