/*
 * Drives the dashboard's connection flow end to end under Robolectric, against an Elm327 that
 * ObdAdapterGlue attaches in setUp with set values for RPM, speed, coolant, fuel level and
 * ethanol. Each test starts from "Conectar". It then stops at the activation's refusal, grants the
 * activation, or goes on past it with onActivationIsOk() to check live data, the Firebase
 * collection and the messages for a lost link, for Bluetooth kept off, or for an ECU that does not
 * answer. The app works on its own threads, so every wait polls and idles the main looper between
 * checks. tearDown clears the Firebase delay and detaches the adapter, so no link or static flag
 * carries into the next test.
 */
package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.ObdAdapterGlue;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.Elm327;

/**
 * The connection to the OBD adapter stand-in, through the app's own flow from "Conectar".
 */
@RunWith(RobolectricTestRunner.class)
public class ConexaoTest {

    /**
     * Tests change its VIN, stored codes or ECU state after setUp's attach and before connecting.
     * The glue holds this same object and hands it to the Elm327 that it creates for each socket.
     */
    private Elm327.Car carro;
    /**
     * Built with setup() before any test runs, so its connection dialog is already the latest
     * dialog when chooseConnect clicks "Conectar".
     */
    private DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        carro = new Elm327.Car();
        // These are the values the car answers with. Later assertions expect "2000 RPM" and "60
        // km/h" from the first two, and 27.1 and 50.2 in the Firebase record for ethanol and fuel
        // level.
        carro.values.put(Elm327.Car.RPM, 2000d);
        carro.values.put(Elm327.Car.SPEED, 60d);
        carro.values.put(Elm327.Car.COOLANT, 90d);
        carro.values.put(Elm327.Car.FUEL_LEVEL, 50d);
        carro.values.put(Elm327.Car.ETHANOL, 27d);
        // The user's vehicle, so the app knows the car by its VIN.
        carro.vin = AppDelegate.getInstance().veiculoDao.selectByAtivo().getChassi();
        // Bonds the "Multilaser OBD" device, and sets the activation URL when no property gives
        // one.
        ObdAdapterGlue.attach(carro);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // One test writes this delay. Setting a Firebase child to null deletes it, so later tests
        // start without one.
        FirebaseDatabase.getInstance().getReference().child("config").child("delay").setValue(null);
        // Stops the Elm327, closes its socket and resets Radio.keptOff, which one test sets.
        ObdAdapterGlue.detach();
    }

    @Test
    public void connectsDetectsTheProtocolLoadsTheCarsCommandsAndActivationIsRefused() throws Exception {
        // Returns the refusal dialog's description text. Everything asserted after it was done by
        // the app before that dialog appeared.
        String recusa = ObdAdapterGlue.connectUntilRefused(activity);

        assertEquals("ISO_15765_4_CAN", AppDelegate.getInstance().getLastProtocol());
        List<String> comandos = new ArrayList<>();
        // The five expected entries are standard mode-01 PIDs: 05 for coolant, 0C for RPM, 0D for
        // speed, 2F for fuel level and 52 for the ethanol share, which are the values put in
        // setUp. 01 10, mass air flow, has no value in the car and must be absent.
        for (Comando comando : ObdUtils.returnAvailableCommands()) {
            comandos.add(comando.getCommand());
        }
        assertTrue(comandos.toString(), comandos.containsAll(List.of("01 05", "01 0C", "01 0D", "01 2F", "01 52")));
        assertFalse(comandos.toString(), comandos.contains("01 10"));

        // The refusal names the adapter's MAC and the app records it as denied. The JSON sent for
        // activation carries the car's VIN.
        assertTrue(recusa, recusa.contains(ObdAdapterGlue.MAC));
        assertEquals(ObdAdapterGlue.MAC, AppDelegate.getInstance().getDeniedMacAddress());
        assertTrue(AppDelegate.getInstance().getJsonSender().contains("\"VIN\":\"" + carro.vin + "\""));
        // The refused adapter is not kept as the saved one, so the stored MAC preference reads
        // back as an empty string.
        assertEquals("", SharedPreferencesUtils.getStringPreference(activity, SharedPreferencesUtils.KEY_FOR_MAC_ADRESS));
    }

    @Test
    public void aPhoneThatKeepsBluetoothOffIsToldSoAfterTheWait() throws Exception {
        // Radio.enable now returns false, as it does on a phone whose policy keeps Bluetooth off.
        ObdAdapterGlue.Radio.keptOff = true;
        ObdAdapterGlue.chooseConnect();
        // Each pass moves the main looper a second on in fake time, so the app's own wait for
        // Bluetooth can run out. 600 passes bound the test.
        for (int i = 0; i < 600 && activity.findViewById(R.id.snackbar_text) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        TextView aviso = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.erro_bluetooth), aviso.getText().toString());
    }

    @Test
    public void theGrantedAnswerMakesACarOfItsOwnTheActiveVehicleWithItsCommandsAndOpensMeuVeiculo() throws Exception {
        // Replaces the VIN that setUp took from the active vehicle, so the granted answer has to
        // make a vehicle for this car. P0301 is the one stored code that the badge counts further
        // down.
        carro.vin = "9BWZZZ377VT004251";
        carro.storedDtcs.add("P0301");
        ObdAdapterGlue.connectUntilRefused(activity);
        // Called directly with the car's VIN. The assertions then read what it left in the DAOs
        // and in the next started activity.
        activity.onActivationGranted(carro.vin);

        final AppDelegate app = AppDelegate.getInstance();
        final Veiculo veiculo = app.veiculoDao.selectByAtivo();
        assertEquals(carro.vin, veiculo.getChassi());
        List<String> comandos = new ArrayList<>();
        for (Comando comando : app.comandosVeiculoDao.returnAllCommandsAvaliableByVehicle(veiculo.getId())) {
            comandos.add(comando.getCommand());
        }
        assertTrue(comandos.toString(), comandos.containsAll(List.of("01 05", "01 0C", "01 0D", "01 2F", "01 52")));
        // The grant opens ContainerActivity on the MEU_VEICULO menu entry.
        Intent meuVeiculo = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), meuVeiculo.getComponent().getClassName());
        assertEquals(Constant.Menu.MEU_VEICULO, meuVeiculo.getIntExtra(Constant.Bundle.TIPO, -1));

        // The next connection's ActivationTask finds the car by its VIN and makes it active again.
        app.veiculoDao.atualizaAtivo(1);
        activity.onConfigurationTaskResultOk();
        // Polls until the active vehicle's id is again the granted vehicle's, because the lookup
        // runs away from the test thread.
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return app.veiculoDao.selectByAtivo().getId() == veiculo.getId();
            }
        });

        // With a plate, behind the activation, the live data goes on and the badge counts the car's code.
        Veiculo comPlaca = app.veiculoDao.selectByAtivo();
        comPlaca.setPlaca("ABC1234");
        app.veiculoDao.update(comPlaca);
        // Resumes the jobs behind the activation, as the glue describes.
        activity.onActivationIsOk();
        // The toolbar's diagnosis item changes its icon with the code count.
        // ic_header_diagnostico_01 matches the single stored P0301.
        final MenuItem diagnostico = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_diagnostico);
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(diagnostico.getIcon()).getCreatedFromResId() == R.drawable.ic_header_diagnostico_01;
            }
        });
        assertEquals("2000 RPM", ((TextView) activity.findViewById(R.id.lblRpm)).getText().toString());
    }

    @Test
    public void behindTheActivationTheCarsLiveDataIsShownFirebaseCollectsItsFuelAndALostLinkIsTold() throws Exception {
        PrefsHelper.setObject(activity, "2015", "year");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // A one-element array, so the anonymous listener can hand the latest snapshot value back
        // to the test. It stays null until something is written under "coleta".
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
        ObdAdapterGlue.connectUntilRefused(activity);
        activity.onActivationIsOk();

        final TextView lblRpm = activity.findViewById(R.id.lblRpm);
        final TextView lblVelocidade = activity.findViewById(R.id.lblVelocidade);
        // Live data has reached the labels once both read the car's 2000 RPM and 60 km/h.
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lblRpm.getText().toString().equals("2000 RPM") && lblVelocidade.getText().toString().equals("60 km/h");
            }
        });
        // The delay comes after the sign-in, and the vehicle has no plate yet: the record fails, the collection goes on.
        banco.child("config").child("delay").setValue(50L);
        // The failed record shows up in the app's exception text, which names
        // FirebaseHelper.registerData.
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppDelegate.getInstance().getException().contains("FirebaseHelper.registerData");
            }
        });
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();
        // With a plate saved, the next collected record can be written.
        veiculo.setPlaca("ABC1234");
        AppDelegate.getInstance().veiculoDao.update(veiculo);
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for a record that carries the ethanol reading. The trailing ", " matches
                // how a map's toString separates its entries.
                return coleta[0] != null && coleta[0].toString().contains("ethanol=27.1, ");
            }
        });
        // "coleta" holds records under generated keys, and the first one is read. Its fields are
        // strings, and the plate saved as ABC1234 is stored as "ABC-1234".
        Map<?, ?> registro = (Map<?, ?>) ((Map<?, ?>) coleta[0]).values().iterator().next();
        assertEquals("27.1", registro.get("ethanol"));
        assertEquals("50.2", registro.get("fuel_level"));
        assertEquals("ABC-1234", registro.get("plate"));

        // Dropping the link must make the app show bluetooth_desconectado.
        ObdAdapterGlue.detach();
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getString(R.string.bluetooth_desconectado).equals(textoDoAviso());
            }
        });
    }

    @Test
    public void anAdapterThatCannotReachTheCarGivesTheConnectionError() throws Exception {
        // The adapter still answers, but the car behind it does not, so no protocol can be
        // detected.
        carro.ecuOn = false;
        ObdAdapterGlue.chooseConnect();

        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getString(R.string.erro_protocolo).equals(textoDoAviso());
            }
        });
        // No command list is loaded when the protocol step fails.
        assertFalse(ObdUtils.isListLoaded());
    }

    /**
     * Returns the snackbar's text, or null while no snackbar is shown. Tests use it as the wait
     * condition for the app's messages.
     */
    private String textoDoAviso() {
        TextView snackbar = activity.findViewById(R.id.snackbar_text);
        return snackbar != null ? snackbar.getText().toString() : null;
    }

}
