package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.wheel.OnWheelChangedListener;
import br.com.telnetia.g2framework.wheel.WheelView;
import br.com.telnetia.g2framework.wheel.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Assert;

/**
 * The time picker
 * <br/>
 */
public class WheelTimePicker extends LinearLayout {

    private WheelView wheelHour;
    private WheelView wheelMinute;
    private boolean dayChangeListenerDisabled;

    // Listeners
    private final List<IDateChangedListener> dateChangedListeners = new ArrayList<IDateChangedListener>();

    /* Defaults */
    public static final int DEFAULT_VISIBLE_ITEMS = 3;
    public static final int DEFAULT_MIN_YEAR = 1900;
    public static final int DEFAULT_MAX_YEAR = 2050;
    public static final int DEFAULT_DAY = 15;
    public static final int DEFAULT_MONTH = 7;
    public static final int DEFAULT_YEAR = 2000;

    public WheelTimePicker(Context context) {
        super(context);
        this.init(context);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    //region Eventos


    /**
     * Interface for change listener
     */
    public interface IDateChangedListener {
        /**
         * Callback method to be invoked when current item changed
         *
         * @param picker TimePicker that retain this listener
         */
        void onChanged(WheelTimePicker picker, int minuteFrom, int hourFrom, int minuteTo, int hourTo);
    }

    /**
     * Adds the dateChangedListener.
     *
     * @param listener the dateChangedListener
     * @throws IllegalArgumentException if the {@code listener} is {@code null}
     */
    public void addDateChangedListener(IDateChangedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        // A listener may be added only once; adding it again fails the assertion rather than
        // doubling its calls.
        Assert.assertTrue(!this.dateChangedListeners.contains(listener));
        this.dateChangedListeners.add(listener);
    }

    /**
     * Removes the dateChangedListener.
     *
     * @param listener the dateChangedListener
     * @throws IllegalArgumentException if the {@code listener} is {@code null}
     */
    public void removeDateChangedListener(IDateChangedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        // Removing a listener that was never added fails the assertion.
        Assert.assertTrue(this.dateChangedListeners.contains(listener));
        this.dateChangedListeners.remove(listener);
    }


    /**
     * Raise a date change event
     */
    private void raiseDateChangedEvent(int minuteFrom, int hourFrom, int minuteTo, int hourTo) {
        if (!this.dateChangedListeners.isEmpty()) {
            // Listeners run over a copy, so a listener may add or remove listeners during the
            // callback without breaking the loop.
            Iterator iterator = new ArrayList(this.dateChangedListeners).iterator();
            while (iterator.hasNext()) {
                IDateChangedListener listener = (IDateChangedListener) iterator.next();
                listener.onChanged(this, minuteFrom, hourFrom, minuteTo, hourTo);
            }
        }
    }

    //endregion

    //region Propriedades


    /**
     * @return the hours of this TimePicker
     */
    public int getHour() {
        return this.wheelHour.getCurrentItem();
    }

    /**
     * @return the minutes of this TimePicker
     */
    public int getMinute() {
        // The minute wheel holds one item per quarter hour, so the item index is multiplied by 15;
        // index 3 gives 45.
        return this.wheelMinute.getCurrentItem() * 15;
    }

    /**
     * set the hours of this TimePicker
     */
    public void setHour(int hour) {
        if (hour < 0 || hour > 23) {
            throw new IllegalArgumentException("hour should be between 0 and 23");
        }
        this.wheelHour.setCurrentItem(hour);
    }

    /**
     * @param minute the minutes of this TimePicker
     */
    public void setMinute(int minute) {
        if (minute < 0 || minute > 60) {
            throw new IllegalArgumentException("minute should be between 0 and 59");
        }
        // Integer division snaps the value down to a quarter hour, so 29 selects item 1 and reads
        // back as 15; 60 passes the check and asks for item 4, beyond the last index 3.
        this.wheelMinute.setCurrentItem(minute/15);
    }

    /**
     * @return the count of items visible on screen
     */
    public int getVisibleItems() {
        // Only the minute wheel is read; setVisibleItems keeps both wheels equal, so either gives
        // the same count.
        return this.wheelMinute.getVisibleItems();
    }

    /**
     * @param visibleItems the count of visible items
     */
    public void setVisibleItems(int visibleItems) {
        this.wheelHour.setVisibleItems(visibleItems);
        this.wheelMinute.setVisibleItems(visibleItems);
        this.requestLayout();
    }

    //endregion

    /**
     * Initializes time picker
     *
     * @param context the context
     */
    private void init(Context context) {

        // De Layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.wheel_timepicker, this, true);
        this.dayChangeListenerDisabled = false;

        this.wheelMinute = (WheelView) this.findViewById(R.id.wheelMinute);
        this.wheelMinute.setTag("wheelMinute");
        // Interval 15 gives four items, indexes 0 to 3, shown as 00, 15, 30 and 45.
        this.wheelMinute.setViewAdapter(new MinuteCustomAdapter(context, 15));
        this.wheelMinute.setCurrentItem(0);
        this.wheelMinute.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        this.wheelMinute.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int hh = WheelTimePicker.this.getHour();
                // Listeners get minutes, as getMinute gives them, so moving from 15 to 30 reports
                // 15 and 30; the hour is passed unchanged as both from and to.
                WheelTimePicker.this.raiseDateChangedEvent(oldValue*15, hh, newValue*15, hh);
            }
        });

        this.wheelHour = (WheelView) this.findViewById(R.id.wheelHour);
        this.wheelHour.setTag("wheelHour");
        this.wheelHour.setViewAdapter(new HourCustomAdapter(context));
        this.wheelHour.setCurrentItem(0);
        this.wheelHour.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        this.wheelHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // This flag is set to false in init and never changed here, so hour events are
                // always raised.
                if (!WheelTimePicker.this.dayChangeListenerDisabled) {
                    int mi = WheelTimePicker.this.getMinute();
                    // Hours are reported as getHour gives them, so 0h to 1h arrives as 0 and 1, and
                    // the minute is the value from getMinute, the same on both sides.
                    WheelTimePicker.this.raiseDateChangedEvent(mi, oldValue, mi, newValue);
                }
            }
        });

        // Layouts para criar o efeito da "janela" do wheel
        WheelView hs = (WheelView) this.findViewById(R.id.wheelHourSub);
        // These two wheels only form the window effect and have no adapter or listener, so they
        // never raise events.
        hs.setCurrentItem(0);
        hs.setVisibleItems(DEFAULT_VISIBLE_ITEMS);

        WheelView ms = (WheelView) this.findViewById(R.id.wheelMinuteSub);
        ms.setCurrentItem(0);
        ms.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
    }

    //region Adapters

    // Custom Adapter aplicando 01 posição na frente dos números menores que 10
    public static class HourCustomAdapter extends NumericWheelAdapter {

        public HourCustomAdapter(Context context) { super(context, 0, 23);}

        @Override
        public CharSequence getItemText(int index) {
            // Values below 10 get a leading zero so every hour shows two digits, as in 07.
            if (index < 10) {
                return "0" + index;
            } else {
                return index + "";
            }
        }
    }

    public static class MinuteCustomAdapter extends NumericWheelAdapter {

        private final int intervalo;

        public MinuteCustomAdapter(Context context) {this(context, 1);}
        public MinuteCustomAdapter(Context context, int intervalo) {
            // The last index is 60 divided by the interval minus one, so interval 15 gives 0 to 3
            // and 1 gives 0 to 59; the interval must be above zero, and one that does not divide
            // 60 leaves a shorter last step.
            super(context, 0, (60 / intervalo)-1);
            this.intervalo = intervalo;
        }

        @Override
        public CharSequence getItemText(int index) {
            // The index is turned into minutes before padding, so index 1 with interval 15 shows
            // 15.
            index *= this.intervalo;
            if (index < 10) {
                return "0" + index;
            } else {
                return index + "";
            }
        }
    }

    //endregion
}
