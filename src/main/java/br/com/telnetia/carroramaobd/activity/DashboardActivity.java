package br.com.telnetia.carroramaobd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import br.com.telnetia.carroramaobd.fragment.dashboard.StatusFragment;
import br.com.telnetia.carroramaobd.fragment.dialog.CompatibilidadeFragment;
import br.com.telnetia.carroramaobd.fragment.dialog.CompraFragment;
import br.com.telnetia.carroramaobd.helper.DashboardFragmentHelper;
import br.com.telnetia.carroramaobd.helper.SnackBarHelper;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.task.DemonstracaoTask;
import br.com.telnetia.carroramaobd.utils.ActivityUtils;
import br.com.telnetia.carroramaobd.utils.DashboardUtils;
import br.com.telnetia.carroramaobd.utils.SnackBarUtils;
import br.com.telnetia.g2framework.delegate.AlertDialogHelperDelegate;
import br.com.telnetia.g2framework.delegate.DrawerDelegate;
import br.com.telnetia.g2framework.helper.AlertDialogHelper;
import br.com.telnetia.g2framework.helper.DrawerHelper;

import java.util.Map;

/**
 * The app's main screen: the status cards of the active vehicle, its speed, RPM and odometer,
 * the drawer that opens the other screens, and the choice between connecting and the demo mode.
 */
public class DashboardActivity extends BaseActivity implements DrawerDelegate, DashboardDelegate,
        DashboardTaskDelegate, ConexaoDelegate, CompatibilidadeDelegate, AlertDialogHelperDelegate,
        CompraDelegate {

    private static final String TAG = DashboardActivity.class.getSimpleName();

    private DrawerLayout drawerLayout;
    private MenuAdp menuAdp;
    private Menu menu;
    private TextView lblVelocidade;
    private TextView lblRpm;
    private TextView lblHodometro;
    private Dashboard dashboardAberto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        configToolbar(true);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        lblVelocidade = (TextView) findViewById(R.id.lblVelocidade);
        lblRpm = (TextView) findViewById(R.id.lblRpm);
        lblHodometro = (TextView) findViewById(R.id.lblHodometro);

        menuAdp = new MenuAdp(this, new MenuDao(this).listar());
        ListView ltvMenu = (ListView) findViewById(R.id.ltvMenu);
        ltvMenu.setAdapter(menuAdp);
        ltvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuAdp.setIdentifier(position);
                drawerLayout.closeDrawers();
            }
        });
        new DrawerHelper(this, (Toolbar) findViewById(R.id.toolbar), drawerLayout, this)
                .configuration(R.string.abrir_menu, R.string.fechar_menu);

        mostrarStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppDelegate.getInstance().solicitarConexao) {
            AppDelegate.getInstance().solicitarConexao = false;
            AlertDialogHelper conexao = new AlertDialogHelper(this, this);
            conexao.setTitleAndMessage(getString(R.string.conexao_titulo), getString(R.string.conexao_mensagem));
            conexao.setPositiveButton(getString(R.string.conectar));
            conexao.setNegativeButton(getString(R.string.cancelar));
            conexao.setNeutralButton(getString(R.string.modo_demo));
            conexao.setCancelable(false);
            conexao.show();
        }
    }

    /**
     * Places the cards of the active vehicle's commands, built again from the database.
     */
    private void mostrarStatus() {
        DashboardFragmentHelper helper = DashboardFragmentHelper.newInstance();
        helper.notificaMudancaDeDados();
        StatusFragment statusFragment = helper.getStatusFragment();
        statusFragment.setDashboardDelegate(this);
        statusFragment.setDashboardDialogToOpen(dashboardAberto);
        replaceFragment(R.id.frmStatus, statusFragment);
    }

    private void abrirTela(int identifier) {
        startActivity(new Intent(this, ContainerActivity.class).putExtra(Constant.Bundle.TIPO, identifier));
        ActivityUtils.openWithSlide(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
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
        AppDelegate.getInstance().setDemo(false);
    }

    @Override
    public void onConexaoDelegateResultCanceled() {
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
        app.comandosVeiculoDao.delete(veiculo.getId());
        for (Comando comando : app.comandosDao.selectEnabledByModoId(1)) {
            app.comandosVeiculoDao.insert(comando, veiculo);
        }
        mostrarStatus();
        CompatibilidadeFragment.newInstance().show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCompatibilidadeDelegateOK() {
        DemonstracaoTask demonstracaoTask = DemonstracaoTask.getInstance();
        demonstracaoTask.setActivity(this);
        demonstracaoTask.setDashboardTaskDelegate(this);
        demonstracaoTask.execute();
        SnackBarUtils.snackBarForDemonstration(this);
    }
    //endregion

    //region DashboardDelegate
    @Override
    public void onDashboardDelegateViewCreate() {
    }

    @Override
    public void onDialogOpened(Dashboard dashboard) {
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
        lblRpm.setText(rpm < 0 ? getString(R.string.sem_valor) : getString(R.string.rotacao_rpm, rpm));
    }

    @Override
    public void onDashboardTaskAtualizarHodometro(String km) {
        lblHodometro.setText(km != null ? km : getString(R.string.sem_valor));
    }

    @Override
    public void onDashboardTaskDiagnostico(int codigosDiagnostico) {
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
    }

    @Override
    public void onDashboardTaskObdNeedReconfiguration() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SnackBarHelper(DashboardActivity.this, getString(R.string.obd_reconfigurar)).show();
            }
        });
    }
    //endregion
}
