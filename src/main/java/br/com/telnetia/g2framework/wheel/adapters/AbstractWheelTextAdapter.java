/*
 * Subclasses supply the item count and getItemText. getItem and getEmptyItem then fill a TextView,
 * reusing convertView whenever it is one, so a caller that passes back the same view, as WheelView
 * does, draws every row with a single object. Observers register with the DataSetObservable held
 * here.
 */
package br.com.telnetia.g2framework.wheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are centred TextViews showing getItemText.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    private static final int TEXT_SIZE = 20;
    private static final int PADDING = 8;

    protected final Context context;
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text is set on the reused view on every call, so it must depend only on the index and
     * not on rows shown earlier.
     */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        // Clears text left from an earlier item on a reused view, so padding rows outside the
        // items show blank.
        view.setText("");
        return view;
    }

    private TextView getTextView(View convertView) {
        // A reused TextView keeps the gravity, size and padding set when it was created; only its
        // text changes.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView view = new TextView(context);
        // TextView measuring reads its layout params, which a row without a parent view lacks.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        // The one-argument setTextSize uses scaled pixels, so TEXT_SIZE 20 means 20sp and follows
        // the user's font scale, while PADDING is in raw pixels.
        view.setTextSize(TEXT_SIZE);
        view.setPadding(PADDING, PADDING, PADDING, PADDING);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
