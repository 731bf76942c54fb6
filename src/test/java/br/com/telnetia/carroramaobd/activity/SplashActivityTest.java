/*
 * Runs the first-start flow of `SplashActivity`, which shows five presentation pages: four taps on
 * Continuar step through them, and the fifth tap asks for fine location. `responderALocalizacao`
 * makes that tap, checks that exactly one permission was requested, sets the shadow's grant or
 * denial, and passes that state back through `onRequestPermissionsResult` as the platform would.
 * `assertDashboard` checks that the dashboard was started and the splash is finishing. A denial
 * keeps the splash open with a warning whose positive button opens the app's settings page and
 * whose negative button goes on to the dashboard.
 */
package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsThePresentationPagesOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        ViewPager paginas = activity.findViewById(R.id.vpApresentacao);

        // Five pages: four taps move from page 0 to page 4, and the tap inside
        // `responderALocalizacao` lands on the last page.
        assertEquals(5, paginas.getAdapter().getCount());
        assertEquals("BEM-VINDO", ((TextView) activity.findViewById(R.id.lblTitulo)).getText().toString());

        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.btnContinuar).performClick();
        }
        responderALocalizacao(activity, true);
        assertDashboard(activity);
        assertTrue(AppDelegate.getInstance().isFirstTime());
    }

    @Test
    public void aDeniedLocationWarnsWithAWayToTheSettingsAndCancelGoesOnToTheDashboard() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.btnContinuar).performClick();
        }
        responderALocalizacao(activity, false);
        // After a denial the splash stays open for the warning instead of moving on.
        assertFalse(activity.isFinishing());
        AlertDialog aviso = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(aviso.isShowing());
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the settings intent, so the later `assertDashboard` sees the dashboard start
        // next.
        Intent configuracoes = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, configuracoes.getAction());
        // The data URI names this app's own package, so the settings open on its details page.
        assertEquals("package:br.com.telnetia.carroramaobd", configuracoes.getDataString());

        // Back from the settings, still refused.
        responderALocalizacao(activity, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDashboard(activity);
    }

    /**
     * "Continuar" on the last page asks for the location; the user answers, and the platform hands
     * the answer to the activity.
     */
    private static void responderALocalizacao(SplashActivity activity, boolean concede) {
        activity.findViewById(R.id.btnContinuar).performClick();
        ShadowActivity.PermissionsRequest pedido = shadowOf(activity).getLastRequestedPermission();
        // Exactly one permission, fine location; a coarse or extra permission fails this check.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(pedido.requestedPermissions));
        // The shadow's state is set first so that `checkSelfPermission` below reads back the
        // matching result.
        if (concede) {
            shadowOf(activity.getApplication()).grantPermissions(pedido.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(pedido.requestedPermissions);
        }
        // The grant result is read from the state just set, giving granted or denied to match
        // `concede`.
        activity.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                new int[]{activity.checkSelfPermission(pedido.requestedPermissions[0])});
        // Runs the work the result handler posted, such as the warning dialog or the dashboard
        // start, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertDashboard(SplashActivity activity) {
        // `getNextStartedActivity` consumes the intent, so each start can be asserted only once.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
