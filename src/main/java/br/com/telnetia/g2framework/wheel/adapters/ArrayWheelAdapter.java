package br.com.telnetia.g2framework.wheel.adapters;

import android.content.Context;

/**
 * Wheel adapter of an array's items, each shown by its toString.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        // The array is kept, not copied, so later changes to it show on the wheel.
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // A null item throws a NullPointerException here.
        return items[index].toString();
    }
}
