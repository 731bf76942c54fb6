/*
 * Drives two drawer screens end to end against an `Elm327.Car` whose readings come from its
 * `values` map. `setUp` seeds the readings, gives the car the active vehicle's chassis number,
 * attaches it through `ObdAdapterGlue`, starts the dashboard and marks activation as done.
 * `abrirPeloMenu` clicks a drawer entry and builds the `ContainerActivity` from the intent the
 * dashboard started, keeping its controller in `tela` so `tearDown` can wind it down before the
 * car is detached. Values reach the views later than the clicks, so the tests poll with
 * `ObdAdapterGlue.waitFor` instead of asserting at once.
 */
package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.ObdAdapterGlue;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.MenuDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;
import standin.Elm327;

/**
 * Mais dados and Etanol tracker, opened from the drawer behind the activation, with the OBD
 * adapter stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MaisDadosTest {

    /**
     * The car's readings stay live: a value changed during a test is what the adapter reports on
     * later polls.
     */
    private Elm327.Car carro;
    private DashboardActivity dashboard;
    /**
     * Set only by `abrirPeloMenu`; JUnit makes a new instance per test, so a test that opens no
     * screen leaves it null.
     */
    private ActivityController<ContainerActivity> tela;

    @Before
    public void setUp() throws Exception {
        carro = new Elm327.Car();
        carro.values.put(Elm327.Car.RPM, 2000d);
        carro.values.put(Elm327.Car.SPEED, 60d);
        carro.values.put(Elm327.Car.COOLANT, 90d);
        carro.values.put(Elm327.Car.ETHANOL, 45d);
        // The VIN that the car reports is the chassis stored for the active vehicle, so it agrees
        // with the app's record.
        carro.vin = AppDelegate.getInstance().veiculoDao.selectByAtivo().getChassi();
        ObdAdapterGlue.attach(carro);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ObdAdapterGlue.connectUntilRefused(dashboard);
        // Called directly so the drawer entries behind activation are reachable without going
        // through activation itself.
        dashboard.onActivationIsOk();
    }

    @After
    public void tearDown() throws Exception {
        // Skipped when no screen was opened, which is the case in any test that never calls
        // `abrirPeloMenu`.
        if (tela != null) {
            tela.pause().stop().destroy();
        }
        ObdAdapterGlue.detach();
    }

    /** The drawer's entry, as the user picks it; the screen that it starts. */
    private ContainerActivity abrirPeloMenu(int identifier) {
        ListView menu = dashboard.findViewById(R.id.ltvMenu);
        // The loop has no break, so every entry carrying the identifier is clicked. If none
        // carries it, nothing is clicked and there is no started intent to build from.
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuDto) menu.getItemAtPosition(i)).getIdentifier() == identifier) {
                menu.performItemClick(null, i, i);
            }
        }
        // Called by hand, as the closing drawer would call it; the started intent is read only
        // after this.
        dashboard.OnDrawerDelegateClosed();
        tela = Robolectric.buildActivity(ContainerActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        return tela.get();
    }

    @Test
    public void listsTheCarsCommandsAndShowsTheChosenOnesLiveValue() throws Exception {
        ContainerActivity activity = abrirPeloMenu(Constant.Menu.MAIS_DADOS);
        ListView lista = activity.findViewById(R.id.ltvComando);
        List<String> comandos = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            comandos.add(((Comando) lista.getItemAtPosition(i)).getCommand());
        }
        // The monitor status, the four values that the car has, and its VIN.
        assertEquals("[01 01, 01 05, 01 0C, 01 0D, 01 52, 09 02]", comandos.toString());

        // The index is found by command text, so the click does not depend on the list order
        // checked above.
        int rpm = comandos.indexOf("01 0C");
        lista.performItemClick(null, rpm, rpm);
        final TextView dados = activity.findViewById(R.id.tvDados);
        esperarTexto(dados, "2000 RPM");
        // Changing the map mid-test shows the screen keeps polling: the label must move from 2000
        // to 3000 RPM.
        carro.values.put(Elm327.Car.RPM, 3000d);
        esperarTexto(dados, "3000 RPM");
        assertEquals("Quantidade de rotações que o motor apresenta por minuto (RPM).",
                ((TextView) activity.findViewById(R.id.tvDescricao)).getText().toString());
    }

    @Test
    public void theEthanolChartPlotsTheReadingThatTheDashboardRecorded() throws Exception {
        // The chart is built from stored ethanol rows when the screen opens, so this waits until
        // the dashboard has saved at least one row for the active vehicle.
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppDelegate.getInstance().etanolTrackerDao.selectByVeiculoAtivo().isEmpty();
            }
        });
        ContainerActivity activity = abrirPeloMenu(Constant.Menu.ETANOL_TRACKER);
        LineChartView grafico = activity.findViewById(R.id.lineChart);
        List<PointValue> pontos = grafico.getLineChartData().getLines().get(0).getValues();
        // Exactly one point means the single stored reading, with no extra or padding points.
        assertEquals(1, pontos.size());
        // 45 % goes to the adapter as 115/255 and comes back as "45,1%".
        assertEquals(45.1f, pontos.get(0).getY(), 0.001f);
    }

    /**
     * Polls until the text equals `texto` exactly, so any other formatting of the number or unit
     * never satisfies it.
     */
    private static void esperarTexto(final TextView view, final String texto) throws Exception {
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().toString().equals(texto);
            }
        });
    }
}
