/*
 * Sorts a runtime permission into GRANTED, DENIED or BLOCKED using the support library checks. The
 * IntDef annotation limits return values to these three constants when the source is checked.
 */
package br.com.telnetia.g2framework.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.IntDef;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PermissionsUtils {
    public static final int GRANTED = 0;
    public static final int DENIED = 1;
    public static final int BLOCKED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            GRANTED, DENIED, BLOCKED
    })
    public @interface PermissionStatus {
    }

    @SuppressWarnings("ResourceType")
    public static
    @PermissionStatus
    int getPermissionStatus(Activity activity, String androidPermissionName) {

        if (ContextCompat.checkSelfPermission(activity, androidPermissionName) != PackageManager.PERMISSION_GRANTED) {
            // If the permission is not granted and no rationale is to be shown, the result is
            // BLOCKED. shouldShowRequestPermissionRationale also returns false before the
            // permission has ever been asked for, so a first-time check also reports BLOCKED.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, androidPermissionName)) {
                return BLOCKED;
            }
            // Not granted, but the system suggests showing a rationale.
            return DENIED;
        } else {
            return GRANTED;
        }
    }
}
