/*
 * Reports a caught throwable four ways: it builds a text with the inherited logBase, writes it to
 * Logcat through LogUtils, stores the text on the AppDelegate instance, and sends an exception hit
 * to Google Analytics. Errors raised while reporting are written straight to android.util.Log and
 * not propagated.
 */
package br.com.telnetia.carroramaobd.utils;

import android.util.Log;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.g2framework.base.exception.BaseLogException;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Class to apply specific methods, after apply the base methods
 */
public class LogExceptionUtils extends BaseLogException {

	/**
	 * Non-fatal shortcut called from the other utils' catch blocks. The outer try is a second
	 * fallback around the three-argument overload.
	 */
	public static void log(String tag, Throwable throwable) {
		try {
			log(tag, throwable, false);
		} catch (Exception ex) {
			Log.e(tag, ex.getMessage() !=null ? ex.getMessage() : "null", ex);
		}
    }

    public static void log(String tag, Throwable throwable, boolean isFatal) {
        try {

			// The app name from resources, the tag and the fatal flag go into logBase, and the
			// resulting text is what setException stores below.
			String txt = logBase(AppDelegate.getInstance().getBaseContext().getResources().getString(R.string.app_name), tag, throwable, isFatal);
            // Fatal throwables are written at warning level and non-fatal ones at error level. A
            // null message is logged as the text null.
            if (isFatal) {
                LogUtils.w(tag, throwable.getMessage() !=null ? throwable.getMessage() : "null", throwable);
            } else {
                LogUtils.e(tag, throwable.getMessage() !=null ? throwable.getMessage() : "null", throwable);
            }

            AppDelegate.getInstance().setException(txt);

            // The Analytics description comes from the one-argument logBase, not from txt, and
            // carries the same fatal flag.
            AppDelegate.getInstance().Analytics().send(new HitBuilders.ExceptionBuilder()
                    .setDescription(logBase(throwable))
                    .setFatal(isFatal)
                    .build());

        } catch (Exception ex) {
            // A null throwable also ends up here, at the latest when getMessage is called on it.
            Log.e(tag, ex.getMessage() !=null ? ex.getMessage() : "null", ex);
        }
    }
}
