package br.com.telnetia.g2framework.wheel.adapters;

import android.content.Context;

/**
 * Wheel adapter of the whole numbers from min to max, both included; index 0 shows min.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // max with 0 gives no items when maxValue < minValue; 1 to 10 gives 10 items.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public CharSequence getItemText(int index) {
        // With minValue 1990, index 2 shows "1992".
        return String.valueOf(minValue + index);
    }
}
