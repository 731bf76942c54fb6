/*
 * Wraps a support PopupMenu anchored at the end edge of the given view and styled as an overflow
 * menu. It inflates a menu resource into the popup and forwards the id of any tapped item to a
 * click delegate. inflaterMenu must run before show, because it adds both the items and the click
 * listener.
 */
package br.com.telnetia.carroramaobd.helper;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.delegate.PopUpClickDelegate;

public class PopUpHelper extends PopupMenu {

    private View mAnchor;

    private PopUpClickDelegate clickInterface;

    private static final String TAG = PopUpHelper.class.getSimpleName();

    public PopUpHelper(Context context, View anchor) {
        super(context, anchor, Gravity.END, R.attr.actionOverflowMenuStyle, 0);
        this.mAnchor = anchor;
    }

    public void inflaterMenu(int id, PopUpClickDelegate clickInterface) {
        getMenuInflater().inflate(id, getMenu());
        this.clickInterface = clickInterface;
        this.configClick();
    }

    protected void configClick() {
        this.setOnMenuItemClickListener(new OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Exceptions from the delegate are logged as warnings, and the tap is always
                // reported as handled by returning true.
                try {
                    if (clickInterface != null) {
                        clickInterface.OnPopUpClickDelegate(item.getItemId());
                    }
                } catch (Exception e) {
                    Log.w(TAG, e.getMessage());
                }
                return true;
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

}
