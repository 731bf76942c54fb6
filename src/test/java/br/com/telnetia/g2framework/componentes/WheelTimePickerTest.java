/*
 * Checks that each setter of WheelTimePicker reports the old and new time to the listener,
 * starting from 0:0. The listener takes minutes before hours, while the events are written as
 * hour:minute.
 */
package br.com.telnetia.g2framework.componentes;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelTimePickerTest {

    @Test
    public void listenersGetTheMinutesAndHoursThatThePickerGives() {
        WheelTimePicker picker = new WheelTimePicker(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        picker.addDateChangedListener(new WheelTimePicker.IDateChangedListener() {
            @Override
            public void onChanged(WheelTimePicker p, int minuteFrom, int hourFrom, int minuteTo, int hourTo) {
                events.add(hourFrom + ":" + minuteFrom + ">" + hourTo + ":" + minuteTo);
            }
        });

        // setMinute(30) reports 0:0>0:30. setHour(23) keeps the minute at 30 and reports
        // 0:30>23:30.
        picker.setMinute(30);
        picker.setHour(23);

        assertEquals("[0:0>0:30, 0:30>23:30]", events.toString());
    }
}
