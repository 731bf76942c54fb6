/*
 * Sets a ListView's height to the full height of its content. It measures every adapter item, adds
 * the dividers between them and the top and bottom padding, and writes the sum into the layout
 * params. Any exception is caught and logged as a warning, and the view keeps its old height.
 */
package br.com.telnetia.g2framework.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListUtils {
    private static String tag = "ListUtils";

    public static void setListViewHeightBasedOnItems(ListView listView) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // A null convertView makes the adapter build a new view for each position instead
                // of reusing one.
                View item = listAdapter.getView(itemPos, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural height.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Get padding
            int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            // Setting the params again and asking for a layout pass makes the new height take
            // effect.
            listView.setLayoutParams(params);
            listView.requestLayout();
        } catch (Exception e) {
            // For example, a list with no adapter throws on getCount and ends here.
            Log.w(tag, e.getMessage());
        }
    }
}
