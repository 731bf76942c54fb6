package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.dao.MeuVeiculoDao;
import br.com.telnetia.carroramaobd.model.MeuVeiculo;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.retrofit.Apontamentos;
import br.com.telnetia.carroramaobd.retrofit.ChamadasRetrofit;
import br.com.telnetia.carroramaobd.retrofit.GeradorDeServicosRetrofit;
import br.com.telnetia.carroramaobd.retrofit.RetornoDeChamadaCompleto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.ServidorCatalogo;

@RunWith(RobolectricTestRunner.class)
public class MeuVeiculoTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        System.setProperty("carrorama.servico.url", new ServidorCatalogo(0, Paths.get("stubs/standin/catalogo.csv")).url());
    }

    @Test
    public void theFormListsTheActiveVehicleSavesAPlateAndRefusesAnInvalidYear() {
        ContainerActivity form = abrirMeuVeiculo();
        ListView lista = (ListView) ((ViewGroup) form.findViewById(R.id.frmContainer)).getChildAt(0);
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();
        assertEquals(veiculo.getChassi(), linha(lista, form.getString(R.string.chassi_vin)).getValor());
        assertEquals(MeuVeiculoDao.getMarcaModelo(99999), linha(lista, form.getString(R.string.marca_modelo)).getValor());

        DialogFragment dialogo = editar(form, lista, R.string.placa, "abc1234");
        assertEquals("ABC1234", AppDelegate.getInstance().veiculoDao.selectByAtivo().getPlaca());
        assertEquals("ABC1234", linha(lista, form.getString(R.string.placa)).getValor());
        assertFalse(dialogo.isAdded());

        dialogo = editar(form, lista, R.string.ano_modelo, "2999");
        assertEquals(form.getString(R.string.ano_invalido), ((TextInputLayout) dialogo.getDialog().findViewById(R.id.tilEdicao)).getError());
        assertEquals(0, AppDelegate.getInstance().veiculoDao.selectByAtivo().getAnoModelo());
    }

    @Test
    public void aBrandModelFromTheServerAndACityArePickedAndStored() throws InterruptedException {
        ContainerActivity form = abrirMeuVeiculo();
        ListView lista = (ListView) ((ViewGroup) form.findViewById(R.id.frmContainer)).getChildAt(0);

        // Citroën and its C3 come only from the server's catalogue.
        escolher(form, lista, R.string.marca_modelo, R.id.ltvMarcaModelo, "Citroën", "C3");
        assertEquals(26, AppDelegate.getInstance().veiculoDao.selectByAtivo().getModeloVeiculoId());
        assertEquals("Citroën - C3", linha(lista, form.getString(R.string.marca_modelo)).getValor());

        escolher(form, lista, R.string.cidade, R.id.ltvEstadoCidade, "São Paulo", "Santos");
        assertEquals(29, AppDelegate.getInstance().veiculoDao.selectByAtivo().getCidadeId());
        assertEquals("Santos - SP", linha(lista, form.getString(R.string.cidade)).getValor());
    }

    @Test
    public void theCatalogueIsRefusedWithoutAToken() throws InterruptedException {
        final CountDownLatch falhou = new CountDownLatch(1);
        ChamadasRetrofit.chamadaComFalha(null, GeradorDeServicosRetrofit.createService(Apontamentos.class).getMarcasModelos(null), new RetornoDeChamadaCompleto() {
            @Override
            public <T> void sucesso(T object) {
            }

            @Override
            public void falha(String falha) {
                falhou.countDown();
            }
        });
        assertTrue(falhou.await(10, TimeUnit.SECONDS));
    }

    private static ContainerActivity abrirMeuVeiculo() {
        Intent intent = new Intent().putExtra(Constant.Bundle.TIPO, Constant.Menu.MEU_VEICULO);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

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

    private static DialogFragment editar(ContainerActivity form, ListView lista, int titulo, String valor) {
        lista.performItemClick(null, posicao(lista, form.getString(titulo)), 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialogo = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ContainerActivity");
        ((EditText) dialogo.getDialog().findViewById(R.id.txtValor)).setText(valor);
        dialogo.getDialog().findViewById(R.id.btnPositivo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialogo;
    }

    /**
     * Taps the row, follows the picker that it opens in its own activity, taps the two names and
     * hands the picker's result back to the form.
     */
    private static void escolher(ContainerActivity form, ListView lista, int titulo, int idLista, String... nomes) throws InterruptedException {
        lista.performItemClick(null, posicao(lista, form.getString(titulo)), 0);
        ShadowActivity.IntentForResult aberta = shadowOf(form).getNextStartedActivityForResult();
        Activity seletor = Robolectric.buildActivity(ContainerActivity.class, aberta.intent).setup().get();
        for (String nome : nomes) {
            for (int i = 0; i < 400 && seletor.findViewById(idLista) == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ListView opcoes = seletor.findViewById(idLista);
            opcoes.performItemClick(null, posicao(opcoes, nome), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(seletor.isFinishing());
        shadowOf(form).receiveResult(aberta.intent, shadowOf(seletor).getResultCode(), shadowOf(seletor).getResultIntent());
    }
}
