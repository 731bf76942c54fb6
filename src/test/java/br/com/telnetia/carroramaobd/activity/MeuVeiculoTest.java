/*
 * Tests the "Meu veículo" form in ContainerActivity. Rows are edited through the edit dialog and
 * checked against what the vehicle and odometer DAOs store. Brand, model and city are picked from
 * lists served by a ServidorCatalogo. The same form is also opened from the dashboard's drawer
 * while it is connected to an Elm327. The helpers find rows by their title, type values key by key
 * and confirm, and follow picker activities to hand their result back to the form. After each test
 * the adapter is detached, so the connected test leaves no link behind.
 */
package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.ObdAdapterGlue;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.dao.MeuVeiculoDao;
import br.com.telnetia.carroramaobd.model.LogHodometro;
import br.com.telnetia.carroramaobd.model.MenuDto;
import br.com.telnetia.carroramaobd.model.MeuVeiculo;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.retrofit.Apontamentos;
import br.com.telnetia.carroramaobd.retrofit.ChamadasRetrofit;
import br.com.telnetia.carroramaobd.retrofit.GeradorDeServicosRetrofit;
import br.com.telnetia.carroramaobd.retrofit.RetornoDeChamadaCompleto;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.Elm327;
import standin.ServidorCatalogo;

@RunWith(RobolectricTestRunner.class)
public class MeuVeiculoTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        // Runs once before the class's tests, so the property is set before any form asks the
        // catalogue for brands, models or cities.
        System.setProperty("carrorama.servico.url", new ServidorCatalogo(0, Paths.get("stubs/standin/catalogo.csv")).url());
    }

    @After
    public void desconectar() throws Exception {
        // Only one test attaches an adapter. detach skips the socket and stops nothing when no
        // adapter was made.
        ObdAdapterGlue.detach();
    }

    @Test
    public void theFormListsTheActiveVehicleSavesAPlateAndTheYearsWithinTheirRules() {
        // Opened straight from an intent for MEU_VEICULO, without going through the dashboard.
        ContainerActivity form = abrirMeuVeiculo();
        // The form's list is the first child of frmContainer.
        ListView lista = (ListView) ((ViewGroup) form.findViewById(R.id.frmContainer)).getChildAt(0);
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();
        // Rows are looked up by their title string, so the checks do not depend on row order.
        assertEquals(veiculo.getChassi(), linha(lista, form.getString(R.string.chassi_vin)).getValor());
        assertEquals(MeuVeiculoDao.getMarcaModelo(99999), linha(lista, form.getString(R.string.marca_modelo)).getValor());

        // Typed in lower case, the plate is stored and shown in upper case, and the dialog is no
        // longer added after a valid value.
        DialogFragment dialogo = editar(form, lista, R.string.placa, "abc1234");
        assertEquals("ABC1234", AppDelegate.getInstance().veiculoDao.selectByAtivo().getPlaca());
        assertEquals("ABC1234", linha(lista, form.getString(R.string.placa)).getValor());
        assertFalse(dialogo.isAdded());

        // 2999 is refused. The dialog stays open with ano_invalido as the field error, and the
        // model year remains 0, which means unset.
        dialogo = editar(form, lista, R.string.ano_modelo, "2999");
        assertEquals(form.getString(R.string.ano_invalido), ((TextInputLayout) dialogo.getDialog().findViewById(R.id.tilEdicao)).getError());
        assertEquals(0, AppDelegate.getInstance().veiculoDao.selectByAtivo().getAnoModelo());

        // A year is taken while the other is unset; then they are at most a year apart.
        editar(form, lista, R.string.ano_modelo, "2020");
        // With model year 2020 set, 2015 is five years off and is refused. 2019 is one year off
        // and is kept.
        dialogo = editar(form, lista, R.string.ano_fabricacao, "2015");
        assertEquals(form.getString(R.string.ano_invalido), ((TextInputLayout) dialogo.getDialog().findViewById(R.id.tilEdicao)).getError());
        editar(form, lista, R.string.ano_fabricacao, "2019");
        veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();
        assertEquals(2019, veiculo.getAnoFabricacao());
        assertEquals(2020, veiculo.getAnoModelo());
    }

    /**
     * From the drawer behind the activation: the car's own rows, the odometer from the typed
     * value on, and the value and fuels that a pt-BR phone keeps after reopening.
     */
    @Test
    @Config(qualifiers = "pt-rBR")
    public void behindTheActivationTheRowsKeepWhatTheUserEnters() throws Exception {
        Elm327.Car carro = new Elm327.Car();
        carro.values.put(Elm327.Car.RPM, 2000d);
        // The car's distance since codes were cleared, 1250 km, becomes the odometer log's command
        // value.
        carro.values.put(Elm327.Car.DISTANCE_SINCE_CLEARED, 1250d);
        // PID 1C, its OBD standard: OBDBr-2; PID 13, its oxygen sensors: B1S1 and B1S2.
        carro.values.put(0x1C, 29d);
        carro.values.put(0x13, 3d);
        carro.vin = AppDelegate.getInstance().veiculoDao.selectByAtivo().getChassi();
        ObdAdapterGlue.attach(carro);
        // The dashboard is built after attach, then connected and taken past the refusal, so the
        // form can show the car's own rows.
        final DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ObdAdapterGlue.connectUntilRefused(dashboard);
        dashboard.onActivationIsOk();

        ContainerActivity form = abrirPeloMenu(dashboard);
        assertEquals(form.getString(R.string.meu_veiculo), form.getTitle().toString());
        ListView lista = (ListView) ((ViewGroup) form.findViewById(R.id.frmContainer)).getChildAt(0);
        // Both values come from the connection: the OBD standard from PID 1C and the protocol the
        // app detected.
        assertEquals("OBDBr-2", linha(lista, form.getString(R.string.padrao_obd)).getValor());
        assertEquals("ISO_15765_4_CAN", linha(lista, form.getString(R.string.protocolo_ecu)).getValor());
        // The car answers only for the first oxygen sensors' command: theirs is the last row.
        MeuVeiculo sensores = (MeuVeiculo) lista.getAdapter().getItem(lista.getAdapter().getCount() - 1);
        // The sensors are listed in the order B1S2 then B1S1, with two spaces between them, and
        // the row cannot be edited.
        assertEquals("B1S2  B1S1", sensores.getValor());
        assertEquals(Constant.MeuVeiculo.SENSOR_O2_1, sensores.getIdentifier());
        assertFalse(sensores.isEdicao());

        // The panel says 52340 with the car's counter at 1250 km.
        editar(form, lista, R.string.hodometro, "52340");
        // The log keeps both numbers: the typed panel value as the base, and the car's counter at
        // that moment as the command value.
        LogHodometro log = AppDelegate.getInstance().logHodometroDao.selectLastRecord(AppDelegate.getInstance().veiculoDao.selectByAtivo().getId());
        assertEquals(52340, log.getHodometro_base());
        assertEquals(1250, log.getHodometro_cmd());
        // While the car's counter stays at 1250, the dashboard shows the base 52340 as six digits,
        // "052340".
        ObdAdapterGlue.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) dashboard.findViewById(R.id.lblHodometro)).getText().toString().equals("052340");
            }
        });

        // A fresh vehicle's year of manufacture, while its model year is unset.
        editar(form, lista, R.string.ano_fabricacao, "2019");
        assertEquals(2019, AppDelegate.getInstance().veiculoDao.selectByAtivo().getAnoFabricacao());

        // "R$ 45.000,00", with the no-break space of the pt-BR currency format.
        editar(form, lista, R.string.valor_estimado, "4500000");
        assertEquals("R$\u00a045.000,00", linha(lista, form.getString(R.string.valor_estimado)).getValor());
        // The last two typed digits are cents, so 4500000 is stored as 45000.0.
        assertEquals(45000.0, AppDelegate.getInstance().veiculoDao.selectByAtivo().getValorEstimado(), 0);

        // The fuel row opens a multiple-choice AlertDialog. Items 0 and 1 are checked before the
        // positive button, and this gives "Gasolina e Etanol" on a pt-BR phone.
        lista.performItemClick(null, posicao(lista, form.getString(R.string.combustivel)), 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog familias = (AlertDialog) ShadowDialog.getLatestDialog();
        familias.getListView().performItemClick(null, 0, 0);
        familias.getListView().performItemClick(null, 1, 1);
        familias.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gasolina e Etanol", linha(lista, form.getString(R.string.combustivel)).getValor());

        // A second form opened from the drawer shows the same value and fuels, so both were
        // stored.
        lista = (ListView) ((ViewGroup) abrirPeloMenu(dashboard).findViewById(R.id.frmContainer)).getChildAt(0);
        assertEquals("R$\u00a045.000,00", linha(lista, form.getString(R.string.valor_estimado)).getValor());
        assertEquals("Gasolina e Etanol", linha(lista, form.getString(R.string.combustivel)).getValor());
    }

    @Test
    public void aBrandModelFromTheServerAndACityArePickedAndStored() throws InterruptedException {
        ContainerActivity form = abrirMeuVeiculo();
        ListView lista = (ListView) ((ViewGroup) form.findViewById(R.id.frmContainer)).getChildAt(0);

        // Citroën and its C3 come only from the server's catalogue.
        escolher(form, lista, R.string.marca_modelo, R.id.ltvMarcaModelo, "Citroën", "C3");
        // The ids checked are those the catalogue gives for this model and for the city below.
        assertEquals(26, AppDelegate.getInstance().veiculoDao.selectByAtivo().getModeloVeiculoId());
        assertEquals("Citroën - C3", linha(lista, form.getString(R.string.marca_modelo)).getValor());

        // The state is picked first, then the city, and the row shows them as "Santos - SP".
        escolher(form, lista, R.string.cidade, R.id.ltvEstadoCidade, "São Paulo", "Santos");
        assertEquals(29, AppDelegate.getInstance().veiculoDao.selectByAtivo().getCidadeId());
        assertEquals("Santos - SP", linha(lista, form.getString(R.string.cidade)).getValor());
    }

    @Test
    public void theCatalogueIsRefusedWithoutAToken() throws InterruptedException {
        final CountDownLatch falhou = new CountDownLatch(1);
        final String[] mensagem = new String[1];
        // getMarcasModelos is called with null in place of a token. Only the failure path is
        // expected, so sucesso does nothing.
        ChamadasRetrofit.chamadaComFalha(null, GeradorDeServicosRetrofit.createService(Apontamentos.class).getMarcasModelos(null), new RetornoDeChamadaCompleto() {
            @Override
            public <T> void sucesso(T object) {
            }

            @Override
            public void falha(String falha) {
                mensagem[0] = falha;
                falhou.countDown();
            }
        });
        // The callback may run on another thread. The latch waits up to 10 s for it and fails the
        // test otherwise.
        assertTrue(falhou.await(10, TimeUnit.SECONDS));
        // The server's own message, not the reply object's name.
        assertEquals("Token inválido", mensagem[0]);
    }

    private static ContainerActivity abrirMeuVeiculo() {
        // The form is built straight from an intent whose TIPO is MEU_VEICULO, as the dashboard's
        // grant also sends.
        Intent intent = new Intent().putExtra(Constant.Bundle.TIPO, Constant.Menu.MEU_VEICULO);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The drawer's "Meu veículo", as the user picks it; the form that it starts. */
    private static ContainerActivity abrirPeloMenu(DashboardActivity dashboard) {
        ListView menu = dashboard.findViewById(R.id.ltvMenu);
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuDto) menu.getItemAtPosition(i)).getIdentifier() == Constant.Menu.MEU_VEICULO) {
                menu.performItemClick(null, i, i);
            }
        }
        // Called by hand in place of the drawer's close callback. The intent it leads to is then
        // taken from the dashboard's started activities and built into a form that is set up.
        dashboard.OnDrawerDelegateClosed();
        return Robolectric.buildActivity(ContainerActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the index of the row whose lblTitulo text equals the title. Each row view is built
     * through the adapter, so rows off screen are found too. Throws AssertionError when no row
     * matches.
     */
    private static int posicao(ListView lista, String titulo) {
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            TextView lblTitulo = lista.getAdapter().getView(i, null, lista).findViewById(R.id.lblTitulo);
            if (titulo.equals(lblTitulo.getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + titulo);
    }

    private static MeuVeiculo linha(ListView lista, String titulo) {
        return (MeuVeiculo) lista.getAdapter().getItem(posicao(lista, titulo));
    }

    /**
     * Taps the row, takes the edit dialog by the tag "ContainerActivity", replaces its text and
     * confirms. The dialog is returned so callers can read its error or whether it closed.
     */
    private static DialogFragment editar(ContainerActivity form, ListView lista, int titulo, String valor) {
        lista.performItemClick(null, posicao(lista, form.getString(titulo)), 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialogo = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ContainerActivity");
        // Cleared, then typed key by key, as the user does.
        EditText txtValor = dialogo.getDialog().findViewById(R.id.txtValor);
        txtValor.setText("");
        for (char tecla : valor.toCharArray()) {
            txtValor.append(String.valueOf(tecla));
        }
        // Idling after the click lets the dialog's save and dismissal run before callers check the
        // DAO.
        dialogo.getDialog().findViewById(R.id.btnPositivo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialogo;
    }

    /**
     * Taps the row, follows the picker that it opens in its own activity, under the form's title,
     * taps the two names and hands the picker's result back to the form.
     */
    private static void escolher(ContainerActivity form, ListView lista, int titulo, int idLista, String... nomes) throws InterruptedException {
        lista.performItemClick(null, posicao(lista, form.getString(titulo)), 0);
        // The picker is only recorded as started for a result, not started, so it is built here
        // from its intent.
        ShadowActivity.IntentForResult aberta = shadowOf(form).getNextStartedActivityForResult();
        Activity seletor = Robolectric.buildActivity(ContainerActivity.class, aberta.intent).setup().get();
        assertEquals(form.getString(R.string.meu_veiculo), seletor.getTitle().toString());
        for (String nome : nomes) {
            // A list appears once the server has answered. The loop polls up to 400 times at 25
            // ms, about 10 s, before the tap.
            for (int i = 0; i < 400 && seletor.findViewById(idLista) == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ListView opcoes = seletor.findViewById(idLista);
            opcoes.performItemClick(null, posicao(opcoes, nome), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last pick finishes the picker. Its result code and data are then delivered to the
        // form as a returned result.
        assertTrue(seletor.isFinishing());
        shadowOf(form).receiveResult(aberta.intent, shadowOf(seletor).getResultCode(), shadowOf(seletor).getResultIntent());
    }
}
