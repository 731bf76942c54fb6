/*
 * Calendar helpers that move a calendar to the first day of its month and pick the earlier of a
 * given date and the first day of the current month.
 */
package br.com.telnetia.g2framework.utils;

import android.util.Log;

import java.util.Calendar;

public class CalendarUtils {
    private static String tag = "CalendarUtils";

    /**
     * Changes the given instance in place and returns that same instance; the time of day and
     * other fields are kept.
     */
    public static Calendar setFirstDayMonth(Calendar calendar){
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        return calendar;
    }

    public static Calendar beforeDayMin(Calendar calendarMin){
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance();
            setFirstDayMonth(calendar);
            Log.i(tag,"Date min: "+calendarMin.getTime().toString());
            Log.i(tag,"Date first: "+calendar.getTime().toString());
            // Keeps the earlier date. If today is 20 March and the minimum is 10 February, the 10
            // February object itself is returned. If the minimum is 5 April, 1 March at the
            // current time is returned. A null minimum throws inside the try, so null is returned.
            if(!calendar.before(calendarMin)){
                calendar = calendarMin;
            }
        } catch (Exception e) {
            calendar = null;
            e.printStackTrace();
        }
        return calendar;
    }

}
