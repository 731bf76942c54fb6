package br.com.telnetia.g2framework.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.telnetia.g2framework.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of items: shows the adapter's items around the current one, one row each, and moves to
 * another item when the user drags it up or down.
 */
public class WheelView extends View {

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /**
     * Number of rows the wheel is measured to show; the middle one is the current item.
     */
    private int visibleItems = 5;

    /** Distance dragged past the current item, in pixels. */
    private float scrollingOffset;
    private float lastTouchY;

    /** One item view, reused to measure and draw every row. */
    private View itemView;
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF808080);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item and tells the changing listeners; an index outside the adapter's items is
     * ignored.
     */
    public void setCurrentItem(int index) {
        // Setting the index that is already current does nothing, so listeners are told only of
        // real changes.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy, so a listener may add listeners while it is being told.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** The row view of the index, or an empty row outside the items; it has no parent view. */
    private View itemAt(int index) {
        // itemView is passed back as convertView, so each call may change the view that the
        // previous call returned.
        itemView = index >= 0 && index < viewAdapter.getItemsCount()
                ? viewAdapter.getItem(index, itemView, null)
                : viewAdapter.getEmptyItem(itemView, null);
        return itemView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As wide as the widest item, and as high as visibleItems rows of the highest.
        int width = 0;
        int height = 0;
        if (viewAdapter != null) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
                View item = itemAt(i);
                item.measure(unspecified, unspecified);
                width = Math.max(width, item.getMeasuredWidth());
                height = Math.max(height, item.getMeasuredHeight());
            }
        }
        // Horizontal padding is added to the width, but the height ignores padding. Five visible
        // rows of 40 px ask for 200 px.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height * visibleItems, heightMeasureSpec));
    }

    private int getItemHeight() {
        // The rows split the actual height, and max keeps a visibleItems of 0 from dividing by
        // zero. A 200 px view with 5 rows gives 40 px rows.
        return getHeight() / Math.max(1, visibleItems);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        // itemHeight is 0 before layout, or when the view is shorter than visibleItems pixels.
        if (viewAdapter == null || itemHeight == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top of the middle row, for example (200 - 40) / 2 = 80.
        int top = (getHeight() - itemHeight) / 2;
        // One extra row on each side, so rows that are partly scrolled in at the edges get drawn.
        // With 5 visible rows, indices current-3 to current+3 are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = itemAt(i);
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, width, itemHeight);
            canvas.save();
            canvas.translate(getPaddingLeft(), top + (i - currentItem) * itemHeight + scrollingOffset);
            item.draw(canvas);
            canvas.restore();
        }
        // Lines around the current item's row.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                int itemHeight = getItemHeight();
                if (itemHeight > 0) {
                    // Dragging down brings the previous items to the middle; the nearest one to
                    // it becomes current.
                    int target = currentItem - Math.round(scrollingOffset / itemHeight);
                    // Clamped to the items, so dragging past either end stops at the first or last
                    // item.
                    target = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, target));
                    // Subtracts the whole rows moved and keeps the rest. An offset of 50 with 40
                    // px rows moves one item and leaves 10.
                    scrollingOffset -= (currentItem - target) * itemHeight;
                    setCurrentItem(target);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the current item.
                scrollingOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
