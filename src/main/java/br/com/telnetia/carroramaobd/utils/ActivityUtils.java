package br.com.telnetia.carroramaobd.utils;

import android.app.Activity;

import br.com.telnetia.carroramaobd.R;

/**
 * Slide transitions between activities: called right after an activity is started or finished.
 */
public class ActivityUtils {

    public static void openWithSlide(Activity activity) {
        // Must run right after startActivity, since overridePendingTransition only affects the
        // transition just started.
        activity.overridePendingTransition(R.anim.abc_slide_in_right, R.anim.abc_slide_out_left);
    }

    public static void closeWithSlide(Activity activity) {
        // Must run right after finish, for the same reason.
        activity.overridePendingTransition(R.anim.abc_slide_in_left, R.anim.abc_slide_out_right);
    }
}
