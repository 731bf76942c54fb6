/*
 * Drives WheelYearPicker's wheel with raw touch events after measuring and laying it out by hand.
 * It checks both getYear and the change listener after a drag.
 */
package br.com.telnetia.g2framework.componentes;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelYearPickerTest {

    @Test
    public void draggingTheWheelUpTwoRowsMovesTheYearOnByTwo() {
        WheelYearPicker picker = new WheelYearPicker(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        picker.addDateChangedListener(new WheelYearPicker.IDateChangedListener() {
            @Override
            public void onChanged(WheelYearPicker p, int oldValue, int newValue) {
                events.add(oldValue + ">" + newValue);
            }
        });
        WheelView wheel = (WheelView) picker.findViewById(R.id.wheelYear);
        // Measured and laid out by hand at 100 × 100 px, so the drag below is set against a known
        // size.
        int exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        wheel.measure(exactly100, exactly100);
        wheel.layout(0, 0, 100, 100);

        // One visible row of 100 px: a 210 px drag upwards brings the second next year to the middle.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // From y 50 to y -160 is a drag of 210 px upwards: two rows of 100 px plus 10 px.
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, -160, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, -160, 0));

        // The picker starts at 1900. The listener sees one change straight to 1902, with no step
        // through 1901.
        assertEquals(1902, picker.getYear());
        assertEquals("[1900>1902]", events.toString());
    }
}
