/*
 * Checks that `OnOneClickListener` passes the first tap to `onClickOne`, drops a second tap made
 * at once, and accepts another tap after a 1000 ms pause.
 */
package br.com.telnetia.g2framework;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnOneClickListenerTest {

    private int clicks;

    @Test
    public void aQuickSecondTapIsIgnoredAndALaterOneIsNot() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onClickOne(View v) {
                clicks++;
            }
        });

        view.performClick();
        // Made at the same moment as the first, so the count stays at 1.
        view.performClick();
        assertEquals(1, clicks);

        // After the pause the third tap counts again, raising the count to 2.
        SystemClock.sleep(1000);
        view.performClick();
        assertEquals(2, clicks);
    }
}
