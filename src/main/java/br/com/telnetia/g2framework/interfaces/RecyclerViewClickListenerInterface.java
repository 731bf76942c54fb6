package br.com.telnetia.g2framework.interfaces;

import android.view.View;

/**
 * The interface Recycler view click listener interface.
 *
 */
public interface RecyclerViewClickListenerInterface {

    /**
     * On click recycle view.
     *
     * @param v        the v
     * @param position the position
     */
    void onClickRecyclerView(View v, int position);

    /**
     * On long click recycle view boolean.
     *
     * @param v        the v
     * @param position the position
     * @return the boolean
     */
    boolean onLongClickRecyclerView(View v, int position);
}
