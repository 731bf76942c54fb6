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
 * The year picker
 * <br/>
 */
public class WheelYearPicker extends LinearLayout {

    private WheelView wheelYear;

    // Listeners
    private final List<IDateChangedListener> yearChangedListeners = new ArrayList<IDateChangedListener>();

    /* Defaults */
    public static final int DEFAULT_MIN_YEAR = 1900;
    public static final int DEFAULT_MAX_YEAR = 2050;
    public static final int DEFAULT_VISIBLE_ITEMS = 1;

    public WheelYearPicker(Context context) {
        super(context);
        this.init(context);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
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
         * @param picker YearPicker that retain this listener
         */
        void onChanged(WheelYearPicker picker, int oldValue, int newValue);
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
        // Each listener may be added only once; a second add fails the assertion.
        Assert.assertTrue(!this.yearChangedListeners.contains(listener));
        this.yearChangedListeners.add(listener);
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
        // Removing a listener that is not registered fails the assertion.
        Assert.assertTrue(this.yearChangedListeners.contains(listener));
        this.yearChangedListeners.remove(listener);
    }


    /**
     * Raise a date change event
     */
    private void raisePlateChangedEvent(int oldValue, int newValue) {
        if (!this.yearChangedListeners.isEmpty()) {
            // Listeners run over a copy, so one may remove itself inside its callback.
            Iterator iterator = new ArrayList(this.yearChangedListeners).iterator();
            while (iterator.hasNext()) {
                IDateChangedListener listener = (IDateChangedListener) iterator.next();
                listener.onChanged(this, oldValue, newValue);
            }
        }
    }

    //endregion

    //region Propriedades


    /**
     * @return the year of this YearPicker
     */
    public int getYear() {
        // Wheel index 0 stands for DEFAULT_MIN_YEAR, so index 100 gives 2000.
        return this.wheelYear.getCurrentItem() + DEFAULT_MIN_YEAR;
    }

    /**
     * set the year of this YearPicker
     */
    public void setYear(int year) {
        // The range matches the adapter from DEFAULT_MIN_YEAR to DEFAULT_MAX_YEAR, both ends
        // included, so any accepted year maps to a valid index.
        if (year < DEFAULT_MIN_YEAR || year > DEFAULT_MAX_YEAR) {
            throw new IllegalArgumentException("year should be between "+DEFAULT_MIN_YEAR+" and "+DEFAULT_MAX_YEAR);
        }
        // The year is turned back into a wheel index, so 2000 selects index 100.
        this.wheelYear.setCurrentItem(year - DEFAULT_MIN_YEAR);
    }

    /**
     * @return the count of items visible on screen
     */
    public int getVisibleItems() {
        return this.wheelYear.getVisibleItems();
    }

    /**
     * @param visibleItems the count of visible items
     */
    public void setVisibleItems(int visibleItems) {
        this.wheelYear.setVisibleItems(visibleItems);
        this.requestLayout();
    }

    //endregion

    /**
     * Initializes year picker
     *
     * @param context the context
     */
    private void init(Context context) {

        // De Layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.wheel_yearpicker, this, true);

        this.wheelYear = (WheelView) this.findViewById(R.id.wheelYear);
        this.wheelYear.setTag("wheelYear");
        // The adapter starts at DEFAULT_MIN_YEAR, so index 0 shows 1900; getYear and setYear rely
        // on this same offset.
        this.wheelYear.setViewAdapter(new NumericWheelAdapter(this.getContext(), DEFAULT_MIN_YEAR, DEFAULT_MAX_YEAR));
        this.wheelYear.setCurrentItem(0);
        this.wheelYear.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        this.wheelYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Listeners get years, as getYear gives them, so moving from 1900 to 1901 reports
                // 1900 and 1901.
                WheelYearPicker.this.raisePlateChangedEvent(oldValue + DEFAULT_MIN_YEAR, newValue + DEFAULT_MIN_YEAR);
            }
        });
    }

}
