package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.ObdAdapterGlue;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.helper.PrefsHelper;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.carroramaobd.utils.SharedPreferencesUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.Elm327;
import standin.LicenseServer;

/**
 * The connection to the OBD adapter stand-in, through the app's own flow from "Conectar".
 */
@RunWith(RobolectricTestRunner.class)
public class ConexaoTest {

    private static LicenseServer licencas;
    private Elm327.Car carro;
    private DashboardActivity activity;

    @BeforeClass
    public static void iniciarLicencas() throws Exception {
        licencas = new LicenseServer(0);
        System.setProperty("carrorama.ativacao.url", licencas.url());
    }

    @AfterClass
    public static void pararLicencas() {
        licencas.stop();
        System.clearProperty("carrorama.ativacao.url");
    }

    @Before
    public void setUp() {
        carro = new Elm327.Car();
        carro.values.put(Elm327.Car.RPM, 2000d);
        carro.values.put(Elm327.Car.SPEED, 60d);
        carro.values.put(Elm327.Car.COOLANT, 90d);
        carro.values.put(Elm327.Car.FUEL_LEVEL, 50d);
        carro.values.put(Elm327.Car.ETHANOL, 27d);
        // The user's vehicle, so the app knows the car by its VIN.
        carro.vin = AppDelegate.getInstance().veiculoDao.selectByAtivo().getChassi();
        ObdAdapterGlue.attach(carro);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppDelegate.getInstance().desconectarSocket();
        ObdAdapterGlue.detach();
    }

    @Test
    public void connectsDetectsTheProtocolLoadsTheCarsCommandsAndActivationIsRefused() throws Exception {
        String recusa = conectarAteARecusa();

        assertEquals("ISO_15765_4_CAN", AppDelegate.getInstance().getLastProtocol());
        List<String> comandos = new ArrayList<>();
        for (Comando comando : ObdUtils.returnAvailableCommands()) {
            comandos.add(comando.getCommand());
        }
        assertTrue(comandos.toString(), comandos.containsAll(List.of("01 05", "01 0C", "01 0D", "01 2F", "01 52")));
        assertFalse(comandos.toString(), comandos.contains("01 10"));

        assertTrue(recusa, recusa.contains(ObdAdapterGlue.MAC));
        assertEquals(ObdAdapterGlue.MAC, AppDelegate.getInstance().getDeniedMacAddress());
        assertTrue(AppDelegate.getInstance().getJsonSender().contains("\"VIN\":\"" + carro.vin + "\""));
        assertEquals("", SharedPreferencesUtils.getStringPreference(activity, SharedPreferencesUtils.KEY_FOR_MAC_ADRESS));
    }

    @Test
    public void behindTheActivationTheCarsLiveDataIsShownAndFirebaseCollectsItsFuel() throws Exception {
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();
        veiculo.setPlaca("ABC1234");
        AppDelegate.getInstance().veiculoDao.update(veiculo);
        PrefsHelper.setObject(activity, "2015", "year");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        banco.child("config").child("delay").setValue(50L);
        final Object[] coleta = new Object[1];
        banco.child("coleta").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                coleta[0] = dataSnapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        conectarAteARecusa();
        activity.onActivationIsOk();

        final TextView lblRpm = activity.findViewById(R.id.lblRpm);
        final TextView lblVelocidade = activity.findViewById(R.id.lblVelocidade);
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lblRpm.getText().toString().equals("2000 RPM") && lblVelocidade.getText().toString().equals("60 km/h");
            }
        });
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return coleta[0] != null && coleta[0].toString().contains("ethanol=27.1, ");
            }
        });
        Map<?, ?> registro = (Map<?, ?>) ((Map<?, ?>) coleta[0]).values().iterator().next();
        assertEquals("27.1", registro.get("ethanol"));
        assertEquals("50.2", registro.get("fuel_level"));
        assertEquals("ABC-1234", registro.get("plate"));
    }

    @Test
    public void anAdapterThatCannotReachTheCarGivesTheConnectionError() throws Exception {
        carro.ecuOn = false;
        escolherConectar();

        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView snackbar = activity.findViewById(R.id.snackbar_text);
                return snackbar != null && snackbar.getText().toString().equals(activity.getString(R.string.erro_protocolo));
            }
        });
        assertFalse(ObdUtils.isListLoaded());
    }

    private void escolherConectar() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Connects from the user's choice up to the activation's refusal, and gives its text. */
    private String conectarAteARecusa() throws Exception {
        escolherConectar();
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getSupportFragmentManager().findFragmentByTag("DashboardActivity") != null;
            }
        });
        DialogFragment recusa = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DashboardActivity");
        return ((TextView) recusa.getDialog().findViewById(R.id.lblDescricao)).getText().toString();
    }

    private static void esperar(Callable<Boolean> condicao) throws Exception {
        for (int i = 0; i < 600 && !condicao.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condicao.call());
    }
}
