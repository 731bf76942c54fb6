package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsThePresentationPagesOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        ViewPager paginas = activity.findViewById(R.id.vpApresentacao);

        assertEquals(5, paginas.getAdapter().getCount());
        assertEquals("BEM-VINDO", ((TextView) activity.findViewById(R.id.lblTitulo)).getText().toString());

        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.btnContinuar).performClick();
        }
        assertTrue(activity.isFinishing());
        assertTrue(AppDelegate.getInstance().isFirstTime());
    }
}
