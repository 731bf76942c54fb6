package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.ObdAdapterGlue;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.fragment.dialog.ConfirmacaoFragment;
import br.com.telnetia.carroramaobd.model.DiagnosticoProblema;
import br.com.telnetia.carroramaobd.model.HistoricoProblema;
import br.com.telnetia.carroramaobd.model.TipoTroubleCode;
import br.com.telnetia.carroramaobd.model.TroubleCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import standin.Elm327;

/**
 * Diagnostics, its history and the clearing of the codes, behind the activation, on the OBD
 * adapter stand-in's car holding two codes of the ignition type.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticoTest {

    private Elm327.Car carro;
    private DashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        carro = new Elm327.Car();
        carro.values.put(Elm327.Car.RPM, 2000d);
        carro.values.put(Elm327.Car.COOLANT, 90d);
        carro.freezeFrame.put(Elm327.Car.COOLANT, 104d);
        carro.storedDtcs.add("P0301");
        carro.pendingDtcs.add("P0302");
        // The car's VIN is copied from the active vehicle's chassis, so the adapter reports the
        // same vehicle that the app has active.
        carro.vin = AppDelegate.getInstance().veiculoDao.selectByAtivo().getChassi();
        ObdAdapterGlue.attach(carro);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // connectUntilRefused presses Conectar and waits until the refusal dialog tagged
        // DashboardActivity exists; onActivationIsOk() then lets the dashboard go on past the
        // activation.
        ObdAdapterGlue.connectUntilRefused(dashboard);
        dashboard.onActivationIsOk();
    }

    @After
    public void tearDown() throws Exception {
        // detach stops the Elm327 thread, closes its socket and clears the car, so the next test's
        // attach starts from nothing.
        ObdAdapterGlue.detach();
    }

    @Test
    public void theDiagnosticListsBothCodesSavesItsHistoryAndTheHistoryShowsItsRecordedValues() throws Exception {
        ContainerActivity diagnostico = diagnosticar();
        // problemas sorts its entries, so the order in which the list shows the codes does not
        // matter.
        assertEquals("[P0301 Falha de ignição no cilindro 1, P0302 Falha de ignição no cilindro 2]", problemas(diagnostico).toString());

        List<String> historico = new ArrayList<>();
        for (HistoricoProblema registro : AppDelegate.getInstance().historicoProblemaDao.selectAll()) {
            historico.add(registro.getCodigo_problema());
            List<String> valores = new ArrayList<>();
            // Each record's saved values are fetched by its id_historico. For example, P0301's
            // list holds 104 ºC from the car's freeze frame, and P0000's list holds 90 ºC from the
            // live coolant value.
            for (DiagnosticoProblema valor : AppDelegate.getInstance().diagnosticoProblemaDao.selectByIdHistorico(registro.getId_historico())) {
                valores.add(valor.getValor_comando());
            }
            // The codes keep the freeze frame, the control entry the current values.
            assertTrue(valores.toString(), valores.contains(registro.getCodigo_problema().equals("P0000") ? "90 ºC" : "104 ºC"));
        }
        // Exactly three records exist: one for each code, plus the P0000 control entry.
        assertEquals(3, historico.size());
        assertTrue(historico.toString(), historico.containsAll(List.of("P0301", "P0302", "P0000")));

        // The drawer's "Histórico de diagnóstico".
        ContainerActivity lista = historico();
        // The three records appear as a single entry in the history list.
        assertEquals(1, ((ListView) lista.findViewById(R.id.ltvComando)).getCount());
        assertEquals("[P0301 Falha de ignição no cilindro 1, P0302 Falha de ignição no cilindro 2]", problemas(lista).toString());
        List<String> linhas = detalhar(lista);
        assertTrue(linhas.toString(), linhas.contains("Temperatura da água: 104 ºC"));
        // In the detail lines, each code's advice text sits on the line right after the code's own
        // line.
        int codigo = linhas.indexOf("P0302 - Falha de ignição no cilindro 2");
        assertEquals("Procure um mecânico de sua confiança para mais informações.", linhas.get(codigo + 1));
    }

    @Test
    public void clearingTheCodesSends04AfterBothConfirmationsAndThenTheCarReportsNone() throws Exception {
        final ContainerActivity diagnostico = diagnosticar();
        // The menu action opens the first confirmation, tagged ContainerActivity.
        shadowOf(diagnostico).clickMenuItem(R.id.action_limpar_codigos);
        shadowOf(Looper.getMainLooper()).idle();
        // The first dialog as the system brings it back after a rotation still asks again.
        FragmentManager fragmentos = diagnostico.getSupportFragmentManager();
        DialogFragment primeiro = (DialogFragment) fragmentos.findFragmentByTag("ContainerActivity");
        ConfirmacaoFragment recriado = new ConfirmacaoFragment();
        recriado.setInitialSavedState(fragmentos.saveFragmentInstanceState(primeiro));
        // The original dialog is dismissed before the recreated one is shown, so only the
        // recreated one holds the tag that confirmar looks up.
        primeiro.dismiss();
        recriado.show(fragmentos, "ContainerActivity");
        shadowOf(Looper.getMainLooper()).idle();
        confirmar(diagnostico, "ContainerActivity");
        // After the first confirmation, the car still holds both codes, so nothing has been
        // cleared yet.
        assertEquals(2, carro.storedDtcs.size() + carro.pendingDtcs.size());
        // The second confirmation is a separate dialog, tagged ConfirmacaoFragment.
        confirmar(diagnostico, "ConfirmacaoFragment");
        // waitFor idles for up to 15 s, until a snackbar text containing "sucesso" appears.
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView aviso = diagnostico.findViewById(R.id.snackbar_text);
                return aviso != null && aviso.getText().toString().contains("sucesso");
            }
        });
        assertTrue(carro.storedDtcs.isEmpty() && carro.pendingDtcs.isEmpty());

        // The codes' diagnostic a day before, so that the clean one is an entry of its own.
        for (HistoricoProblema registro : AppDelegate.getInstance().historicoProblemaDao.selectAll()) {
            // Every stored record is given that time through the DAO's update before the second
            // diagnostic runs.
            registro.setDt_registro("2000-01-01 00:00");
            AppDelegate.getInstance().historicoProblemaDao.update(registro);
        }
        // The second diagnostic, on a car with no codes left, shows the lnlSolucao panel, and the
        // history screen then does the same.
        assertEquals(View.VISIBLE, diagnosticar().findViewById(R.id.lnlSolucao).getVisibility());
        ContainerActivity lista = historico();
        assertEquals(View.VISIBLE, lista.findViewById(R.id.lnlSolucao).getVisibility());
        // The details now list the live coolant value, 90 ºC, instead of the freeze frame's 104
        // ºC.
        List<String> linhas = detalhar(lista);
        assertTrue(linhas.toString(), linhas.contains("Temperatura da água: 90 ºC"));
    }

    /** The dashboard's diagnostics action, until "Combustão ou ignição" (the second) has its codes. */
    private ContainerActivity diagnosticar() throws Exception {
        shadowOf(dashboard).clickMenuItem(R.id.action_diagnostico);
        // Robolectric only records the Intent from the menu click, so the test builds the
        // ContainerActivity from that Intent itself.
        final ContainerActivity diagnostico = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        final ListView tipos = diagnostico.findViewById(R.id.ltvComando);
        // Waits, 15 s at most, until position 1's isAtualizando flag is true; only then is the
        // type's name checked and the type clicked.
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TipoTroubleCode) tipos.getItemAtPosition(1)).isAtualizando;
            }
        });
        assertEquals("Combustão ou ignição", ((TipoTroubleCode) tipos.getItemAtPosition(1)).nm_tipo_trouble_code);
        // Clicks position 1 with id 1 and no view, as the list's own click would.
        tipos.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return diagnostico;
    }

    private ContainerActivity historico() {
        // The same screen as the drawer's history item, reached through the TIPO extra set to
        // HISTORICO_DIAGNOSTICO.
        return Robolectric.buildActivity(ContainerActivity.class, new Intent(dashboard, ContainerActivity.class)
                .putExtra(Constant.Bundle.TIPO, Constant.Menu.HISTORICO_DIAGNOSTICO)).setup().get();
    }

    /** The info icon of the history's chosen entry, on screen, and the values that it opens. */
    private static List<String> detalhar(ContainerActivity lista) {
        // The assertion fails the test if the icon is hidden, which performClick alone would not
        // check.
        assertTrue(lista.findViewById(R.id.imgMoreComProblemas).isShown());
        lista.findViewById(R.id.imgMoreComProblemas).performClick();
        Intent detalhe = shadowOf(lista).getNextStartedActivity();
        assertEquals(DetalhamentoActivity.class.getName(), detalhe.getComponent().getClassName());
        DetalhamentoActivity detalhamento = Robolectric.buildActivity(DetalhamentoActivity.class, detalhe).setup().get();
        // The first child of DetalhamentoActivity's frmContainer is the ListView of value lines.
        return linhas((ListView) ((ViewGroup) detalhamento.findViewById(R.id.frmContainer)).getChildAt(0));
    }

    private static void confirmar(ContainerActivity activity, String tag) {
        DialogFragment dialogo = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialogo.getDialog().findViewById(R.id.btnPositivo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> problemas(Activity activity) {
        List<String> problemas = new ArrayList<>();
        ListView lista = activity.findViewById(R.id.ltvProblema);
        for (int i = 0; i < lista.getCount(); i++) {
            TroubleCode codigo = (TroubleCode) lista.getItemAtPosition(i);
            // Each entry is the code followed by its name, for example "P0301 Falha de ignição no
            // cilindro 1".
            problemas.add(codigo.codigo_trouble_code + " " + codigo.nm_trouble_code);
        }
        Collections.sort(problemas);
        return problemas;
    }

    private static List<String> linhas(ListView lista) {
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            // String.valueOf turns each item into its display text, and a null item becomes
            // "null".
            linhas.add(String.valueOf(lista.getItemAtPosition(i)));
        }
        return linhas;
    }
}
