/*
 * Checks DashboardActivity under Robolectric, with each test starting from a freshly set-up
 * activity whose connection dialog is the latest dialog. The first test reads the drawer's entries
 * and the empty card list. The other two press that dialog's neutral button to enter demo mode,
 * reach cards by command id through DashboardFragmentHelper's status fragment, and act on them.
 * After each click they idle the main looper so that posted work runs before the asserts.
 */
package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.fragment.base.BaseStatusFragment;
import br.com.telnetia.carroramaobd.helper.DashboardFragmentHelper;
import br.com.telnetia.carroramaobd.model.MenuDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private DashboardActivity activity;

    @Before
    public void setUp() {
        // setup() runs the whole create, start and resume sequence, so the connection dialog is
        // already showing when each test begins.
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void startsWithTheDrawerAndOffersTheConnection() {
        ListView menu = activity.findViewById(R.id.ltvMenu);
        List<String> itens = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            itens.add(((MenuDto) menu.getAdapter().getItem(i)).getNome());
        }
        // The fourth entry's getNome() returns null, and List.toString prints it as null.
        assertEquals("[Meu veículo, Histórico de diagnóstico, Mais dados, null, Sobre o app]", itens.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The default vehicle has no command yet, so no card.
        assertTrue(DashboardFragmentHelper.newInstance().getStatusFragment().getListFragment().isEmpty());
    }

    @Test
    public void demoModePlaysItsValuesOnTheCardsAndGauges() throws InterruptedException {
        escolherDemonstracao();
        // The compatibility dialog fragment is registered under the tag DashboardActivity, and its
        // btnPositivo accepts it.
        DialogFragment compatibilidade = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DashboardActivity");
        compatibilidade.getDialog().findViewById(R.id.btnPositivo).performClick();

        TextView lblRpm = activity.findViewById(R.id.lblRpm);
        TextView lblVelocidade = activity.findViewById(R.id.lblVelocidade);
        TextView etanol = cartao(80).getView().findViewById(R.id.lblValor);
        // Polls at most 200 times at 25 ms, about 5 s in all, idling the main looper each round,
        // until the ethanol card's text ends with a percent sign.
        for (int i = 0; i < 200 && !etanol.getText().toString().endsWith("%"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Demo mode is switched off here, before any assertion can fail.
        AppDelegate.getInstance().setDemo(false);

        // The pattern accepts four digits starting with 1, that is 1000 to 1999 RPM; for example,
        // 1500 RPM passes.
        assertTrue(lblRpm.getText().toString(), lblRpm.getText().toString().matches("1\\d{3} RPM"));
        assertTrue(lblVelocidade.getText().toString(), lblVelocidade.getText().toString().matches("\\d+ km/h"));
        // The demo's 23,9 % ethanol is shown as 27 %, the card's floor.
        assertEquals("27 %", etanol.getText().toString());
    }

    @Test
    public void aCardOpensItsDialogAndKeepsTheChosenStyle() {
        escolherDemonstracao();
        BaseStatusFragment temperatura = cartao(5);
        // In the demo's chosen style, the numeric label of command 5's card starts out GONE.
        assertEquals(View.GONE, temperatura.getView().findViewById(R.id.lblValor).getVisibility());

        temperatura.getView().findViewById(R.id.lnlStatus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card's dialog is found by the tag BaseStatusFragment; the test unchecks the style
        // box and then confirms.
        DialogFragment dialogo = (DialogFragment) temperatura.getFragmentManager().findFragmentByTag("BaseStatusFragment");
        ((CheckBox) dialogo.getDialog().findViewById(R.id.ckbChoseStyleItemDashBoard)).setChecked(false);
        dialogo.getDialog().findViewById(R.id.btnPositivo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The change is checked in the stored command record and on the card's label, and the
        // dialog must no longer be added.
        assertTrue(AppDelegate.getInstance().comandosDao.selectById(5).isExibe_numero_layout());
        assertEquals(View.VISIBLE, temperatura.getView().findViewById(R.id.lblValor).getVisibility());
        assertFalse(dialogo.isAdded());
    }

    private void escolherDemonstracao() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseStatusFragment cartao(int idComando) {
        for (BaseStatusFragment cartao : DashboardFragmentHelper.newInstance().getStatusFragment().getListFragment()) {
            if (cartao.getDashboard().getId_command() == idComando) {
                return cartao;
            }
        }
        // A missing card fails the test and names the command id, rather than ending in a null
        // pointer.
        throw new AssertionError("no card for command " + idComando);
    }
}
