package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that grows to fit all its items, with no dividers.
 */
public class MaxHeightListView extends ListView {
    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDividerHeight(0);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Measures with the largest AT_MOST height, so the list takes the height of all its items.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

    }
}
