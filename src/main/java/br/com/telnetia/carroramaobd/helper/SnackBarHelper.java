/*
 * Shows a Snackbar over the activity's content view with a stored message, duration, optional
 * action button and colors. It keeps the last Snackbar shown so it can be dismissed or queried.
 * Settings stay in fields until show(), which builds a new Snackbar on each call, so setButton
 * must come before show to take effect.
 */
package br.com.telnetia.carroramaobd.helper;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;

public class SnackBarHelper {
    private final Activity mActivity;
    private Snackbar snackbar;
    private String mButtonText;
    private View.OnClickListener mListerner;
    private final String mMessage;
    private final int mDuration;
    /**
     * These hold color resource ids, not color values: colorBg goes to setBackgroundResource and
     * colorTxt goes through ContextCompat.getColor. Zero, left by the two shorter constructors,
     * selects the pastel yellow background with black text.
     */
    private int colorBg;
    private int colorTxt;

    public SnackBarHelper(Activity activity, String message, int colorBg, int colorTxt, int duration) {
        mActivity = activity;
        mMessage = message;
        this.colorBg = colorBg;
        this.colorTxt = colorTxt;
        this.mDuration = duration;
    }

    /**
     * Uses the short duration and the default colors.
     */
    public SnackBarHelper(Activity activity, String message) {
        mActivity = activity;
        mMessage = message;
        mDuration = Snackbar.LENGTH_SHORT;
    }

    public SnackBarHelper(Activity activity, String message, int duration) {
        mActivity = activity;
        mMessage = message;
        mDuration = duration;
    }

    public void setButton(String text, View.OnClickListener lerner) {
        this.mButtonText = text;
        this.mListerner = lerner;
    }

    public void show() {
        // Anchored to android.R.id.content so it works with any activity layout. It replaces the
        // reference to any earlier Snackbar without dismissing it.
        snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), mMessage, mDuration);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);

        if (colorBg == 0) {
            sbView.setBackgroundResource(R.color.amarelo_pastel);
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.preto));
        } else {
            sbView.setBackgroundResource(colorBg);
            textView.setTextColor(ContextCompat.getColor(mActivity, colorTxt));
        }
        snackbar.setActionTextColor(ContextCompat.getColor(mActivity, R.color.botoes_transparentes));
        // The action button is added only when a listener was set through setButton.
        if (mListerner != null) {
            snackbar.setAction(mButtonText, mListerner);
        }
        snackbar.show();
    }

    public void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * False before the first show and after the Snackbar has left the screen.
     */
    public boolean isShowing() {
        return (snackbar != null) && snackbar.isShown();
    }
}
