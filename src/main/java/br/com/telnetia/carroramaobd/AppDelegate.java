/*
 * Process-wide Application object that sets up shared services once in onCreate. It installs the
 * crash handler, creates the analytics tracker, opens the private preferences with one reusable
 * editor, and builds every DAO with the application context. After that it publishes itself
 * through getInstance, so other code reaches the DAOs, the preference getters and setters, the
 * Volley queue and the current Bluetooth socket through this one instance. Each preference setter
 * writes one key and calls apply, which commits asynchronously. The socket, the demo counter and
 * telaAtual live only in memory and are lost when the process ends.
 */
package br.com.telnetia.carroramaobd;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.SharedPreferences;
import android.text.TextUtils;

import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.dao.CategoriaTroubleCodesDAO;
import br.com.telnetia.carroramaobd.dao.CidadeDAO;
import br.com.telnetia.carroramaobd.dao.ComandosDAO;
import br.com.telnetia.carroramaobd.dao.ComandosVeiculoDao;
import br.com.telnetia.carroramaobd.dao.CombustivelDao;
import br.com.telnetia.carroramaobd.dao.DiagnosticoProblemaDAO;
import br.com.telnetia.carroramaobd.dao.EspecieVeiculoDao;
import br.com.telnetia.carroramaobd.dao.EstadoDao;
import br.com.telnetia.carroramaobd.dao.EtanolTrackerDao;
import br.com.telnetia.carroramaobd.dao.FamiliaCombustivelDao;
import br.com.telnetia.carroramaobd.dao.HistoricoProblemaDAO;
import br.com.telnetia.carroramaobd.dao.HistoricoVeiculoDao;
import br.com.telnetia.carroramaobd.dao.LogHodometroDAO;
import br.com.telnetia.carroramaobd.dao.MarcaVeiculoDao;
import br.com.telnetia.carroramaobd.dao.ModeloVeiculoDao;
import br.com.telnetia.carroramaobd.dao.ModoComandoDAO;
import br.com.telnetia.carroramaobd.dao.ProblemaSolucaoDAO;
import br.com.telnetia.carroramaobd.dao.SolucaoTroubleCodesDAO;
import br.com.telnetia.carroramaobd.dao.TiposTroubleCodesDAO;
import br.com.telnetia.carroramaobd.dao.TroubleCodeDAO;
import br.com.telnetia.carroramaobd.dao.VeiculoCombustivelDao;
import br.com.telnetia.carroramaobd.dao.VeiculoDAO;
import br.com.telnetia.carroramaobd.utils.LogUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.carroramaobd.utils.SharedPreferencesUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import en.going2mobile.obd.configuration.ObdConfiguration;

import java.io.IOException;

public class AppDelegate extends Application {

    /**
     * Serves both as the crash handler's log tag and as the default Volley request tag, so
     * cancelPendingRequests(TAG) cancels every request queued without its own tag.
     */
    private final static String TAG = AppDelegate.class.getSimpleName();

    private SharedPreferences settings;
    /**
     * Created once in onCreate and reused by every setter; each setter calls put and then apply.
     */
    private SharedPreferences.Editor editor;

    /**
     * Assigned near the end of onCreate, so getInstance returns null until then.
     */
    private static AppDelegate appDelegate;

    private RequestQueue mRequestQueue;

    private Tracker analytics;

    public boolean solicitarConexao;

    private BluetoothSocket bluetoothSocket;

    /**
     * Static and starting empty; it is sent with the memory-pressure analytics events to show
     * which screen was active.
     */
    public static String telaAtual = "";

    /**
     * Held in memory only, so it restarts at 0 in every new process.
     */
    public int intDemoShowDiagnostics = 0;

    //DAOs

    public VeiculoDAO veiculoDao;
    public LogHodometroDAO logHodometroDao;
    public ComandosDAO comandosDao;
    public CategoriaTroubleCodesDAO categoriaTroubleCodesDao;
    public ProblemaSolucaoDAO problemaSolucaoDao;
    public SolucaoTroubleCodesDAO solucaoTroubleCodesDao;
    public TiposTroubleCodesDAO tiposTroubleCodesDao;
    public TroubleCodeDAO troubleCodesDao;
    public HistoricoProblemaDAO historicoProblemaDao;
    public DiagnosticoProblemaDAO diagnosticoProblemaDao;
    public ModoComandoDAO modoComandoDao;
    public EtanolTrackerDao etanolTrackerDao;
    public SharedPreferencesUtils sharedPreferencesUtils;
    public ComandosVeiculoDao comandosVeiculoDao;
    public HistoricoVeiculoDao historicoVeiculoDao;
    public CidadeDAO cidadeDao;
    public CombustivelDao combustivelDao;
    public EspecieVeiculoDao especieVeiculoDao;
    public EstadoDao estadoDao;
    public FamiliaCombustivelDao familiaCombustivelDao;
    public MarcaVeiculoDao marcaVeiculoDao;
    public ModeloVeiculoDao modeloVeiculoDao;
    public VeiculoCombustivelDao veiculoCombustivelDao;

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate() {
        super.onCreate();

        // Register the exception handler in this process (your application process)
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof AppExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(TAG));
        }

        analytics = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics_global_config);
        analytics.enableAdvertisingIdCollection(true);

        settings = this.getSharedPreferences("br.com.telnetia.carroramaobd", MODE_PRIVATE);
        // The editor is kept open instead of committed here, which is why CommitPrefEdits is
        // suppressed; the setters apply their changes.
        editor = settings.edit();

        // Every DAO gets the Application context, which lives as long as the process, so the DAOs
        // can be shared by all screens.
        comandosDao = new ComandosDAO(this);
        categoriaTroubleCodesDao = new CategoriaTroubleCodesDAO(this);
        problemaSolucaoDao = new ProblemaSolucaoDAO(this);
        solucaoTroubleCodesDao = new SolucaoTroubleCodesDAO(this);
        tiposTroubleCodesDao = new TiposTroubleCodesDAO(this);
        troubleCodesDao = new TroubleCodeDAO(this);


        veiculoDao = new VeiculoDAO(this);
        logHodometroDao = new LogHodometroDAO(this);
        historicoProblemaDao = new HistoricoProblemaDAO(this);
        diagnosticoProblemaDao = new DiagnosticoProblemaDAO(this);
        etanolTrackerDao = new EtanolTrackerDao(this);
        modoComandoDao = new ModoComandoDAO(this);
        historicoVeiculoDao = new HistoricoVeiculoDao(this);
        comandosVeiculoDao = new ComandosVeiculoDao(this);


        cidadeDao = new CidadeDAO(this);
        combustivelDao = new CombustivelDao(this);
        especieVeiculoDao = new EspecieVeiculoDao(this);
        estadoDao = new EstadoDao(this);
        familiaCombustivelDao = new FamiliaCombustivelDao(this);
        marcaVeiculoDao = new MarcaVeiculoDao(this);
        modeloVeiculoDao = new ModeloVeiculoDao(this);
        veiculoCombustivelDao = new VeiculoCombustivelDao(this);

        sharedPreferencesUtils = new SharedPreferencesUtils();
        solicitarConexao = true;
        appDelegate = this;
        // Pushes the app's OBD wait time into the library configuration before any OBD work
        // starts.
        ObdConfiguration.TIME_WAIT = AppConfiguration.OBD.TIME_WAIT;
        LogUtils.i(TAG, "AppDelegate Inicializado!");
    }


    @Override
    public void onTrimMemory(int level) {

        // Logs the event with the current screen before passing the notification to the
        // superclass.
        AnalyticsUtils.sendDesenvolvimentoEvent("Notificação de limpeza de memória", telaAtual);
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {

        AnalyticsUtils.sendDesenvolvimentoEvent("Notificação de baixa memória", telaAtual);
        super.onLowMemory();
    }

    public static AppDelegate getInstance(){
        return appDelegate;
    }


    public String getException() {
        return settings.getString("exception", "");
    }

    /**
     * New text is put in front of the old, so the newest exception comes first. For example, with
     * "B" stored, setException("A") stores "AB". The old text is dropped when its byte length
     * exceeds 1,048,576; the size of the new text is not checked.
     */
    public void setException(String exception) {
        String lastExceptions = getException();
        //Caso maior que 1MB, limpa a variável
        if (lastExceptions.getBytes().length > 1024*1024){
            lastExceptions = "";
        }
        editor.putString("exception", exception + lastExceptions);
        editor.apply();
    }

    public void clearException() {
        editor.putString("exception", "");
        editor.apply();
    }

    public String getMacAddrsHistory() {
        return settings.getString("macAddrsHistory", "");
    }

    /**
     * Keeps a '|' separated history with the newest address first. For example, with "X|" stored,
     * setMacAddrsHistory("Y") stores "Y|X|". The same 1 MB reset applies to the old history.
     */
    public void setMacAddrsHistory(String macAddr) {
        String macAddressHistory = getMacAddrsHistory();
        //Caso maior que 1MB, limpa a variável
        if (macAddressHistory.getBytes().length > 1024*1024){
            macAddressHistory = "";
        }

        String [] macAddrsUsedBefore = macAddressHistory.split("\\|");
        // The length check guards index 0, because split can return an empty array. For example,
        // "|".split("\\|") gives length 0 after trailing empty strings are removed.
        if (macAddrsUsedBefore.length != 0) {
            //O MAC ja existe no inicio, nao precisa incluir novamente
            if (macAddrsUsedBefore[0].contains(macAddr)) {
                return;
            }
        }

        editor.putString("macAddrsHistory", macAddr  + "|" + macAddressHistory);
        editor.apply();
    }

    public String getMacAddress() {
        return settings.getString("macAddress", "");
    }

    /**
     * Adiciona o Mac address negado
     */
    public void setDeniedMacAddress(String macAddress) {
        editor.putString("deniedMacAddress", macAddress);
        editor.apply();
    }

    public String getDeniedMacAddress() {
        return settings.getString("deniedMacAddress", "");
    }

    /**
     * Ultimo codigo de erro
     */
    public void setLastErrorCode(String codigoErro) {
        editor.putString("lastErrorCode", codigoErro);
        editor.apply();
    }

    public String getLastErrorCode() {
        return settings.getString("lastErrorCode", "");
    }

    /**
     * Lista de motivos pelo qual determinado mac pode ser negado
     */
    public void setReasonsToDenied(String reasons) {
        editor.putString("reasonsToDenied", reasons);
        editor.apply();
    }

    public String getReasonsToDenied() {
        return settings.getString("reasonsToDenied", "");
    }

    /**
     * Ultimo Json gravado
     */
    public void setJsonSender(String jsonSender) {
        editor.putString("jsonSender", jsonSender);
        editor.apply();
    }

    public String getJsonSender() {
        return settings.getString("jsonSender", "");
    }

    /**
     * Lista de Pids
     */
    public void setPidsList(String list) {
        editor.putString("pidsList", list);
        editor.apply();
    }

    public String getPidsList() {
        return settings.getString("pidsList", "");
    }

    public void setMacAddress(String macAddress) {
        editor.putString("macAddress", macAddress);
        editor.apply();
    }

    public String getDeviceName() {
        return settings.getString("deviceName", "");
    }

    public void setDeviceName(String deviceName) {
        editor.putString("deviceName", deviceName);
        editor.apply();
    }

    public String getLastProtocol() {
        return settings.getString("lastProtocol", "");
    }

    public void setLastProtocol(String protocol) {
        editor.putString("lastProtocol", protocol);
        editor.apply();
    }

    /**
     * Returns false when the key has never been written.
     */
    public boolean isFirstTime() {
        return settings.getBoolean("firstTime", false);
    }

    public void setFirstTime(boolean valor) {
        editor.putBoolean("firstTime", valor);
        editor.apply();
    }

    public boolean isDemo() {
        return settings.getBoolean("isDemo", false);
    }

    public void setDemo(boolean valor) {
        editor.putBoolean("isDemo", valor);
        editor.apply();
    }

    /**
     * Created on the first call with the application context, then reused by every later call.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If the queue was never created there is nothing to cancel, so the call does nothing.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public Tracker Analytics() {
        return analytics;
    }

    public BluetoothSocket getBluetoothSocket() {
        return bluetoothSocket;
    }

    public void setBluetoothSocket(BluetoothSocket bluetoothSocket) {
        this.bluetoothSocket = bluetoothSocket;
    }

    public boolean isBluetoothSocketConnected() {
        // Returns false for a missing socket or a disconnected one.
        return (bluetoothSocket == null || !bluetoothSocket.isConnected()) ? false : true;
    }

    public void desconectarSocket() {
        // Only a connected socket is closed, and an IOException from close is ignored. Either way,
        // the reference is cleared and the ObdUtils list is reset afterwards.
        if (bluetoothSocket != null && bluetoothSocket.isConnected())
            try {
                bluetoothSocket.close();
            } catch (IOException e) {

            }

        bluetoothSocket = null;
        ObdUtils.resetList();
    }

    public int getIntDemoShowDiagnostics() {
        return intDemoShowDiagnostics;
    }

    public void setIntDemoShowDiagnostics(int intDemoShowDiagnostics) {
        this.intDemoShowDiagnostics = intDemoShowDiagnostics;
    }


}
