/*
 * Builds an AlertDialog whose button and list clicks are forwarded to an
 * AlertDialogHelperDelegate. Each setter registers an anonymous click listener that passes the
 * stored identifier, the attached object and the analytics string to the matching delegate method.
 * The object is read from its field when the click happens, so setObject can be called at any
 * point before the user clicks. Exceptions thrown while registering a listener or inside the
 * delegate are caught and logged as warnings, not rethrown.
 */
package br.com.telnetia.g2framework.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import br.com.telnetia.g2framework.delegate.AlertDialogHelperDelegate;

/**
 * The type Alert dialog helper.
 *
 */
public class AlertDialogHelper extends AlertDialog.Builder {

    /**
     * Target of every click callback that the button and item setters register.
     */
    private AlertDialogHelperDelegate alertDialogHelperDelegate;

    /**
     * Payload handed to every callback; it stays null until setObject is called.
     */
    private Object mObject;
    private int identifier;
    private String parameterAnalytics;

    private String tag = AlertDialogHelper.class.getSimpleName();


    /**
     * Leaves identifier at 0 and the analytics string null, and both are still passed to the
     * callbacks as those values.
     */
    public AlertDialogHelper(Activity activity, AlertDialogHelperDelegate alertDialogHelperDelegate) {
        super(activity);
        this.alertDialogHelperDelegate = alertDialogHelperDelegate;
    }

    /**
     * Instantiates a new Alert dialog helper.
     *
     * @param activity                  the activity
     * @param alertDialogHelperDelegate the delegate
     * @param identifier                the identifier
     * @param parameterAnalytics        the analytics parameter
     */
    public AlertDialogHelper(Activity activity, AlertDialogHelperDelegate alertDialogHelperDelegate, int identifier, String parameterAnalytics) {
        // The identifier comes back as idAlert, so a single delegate serving several dialogs can
        // tell which one was clicked.
        super(activity);
        this.alertDialogHelperDelegate = alertDialogHelperDelegate;
        this.identifier = identifier;
        this.parameterAnalytics = parameterAnalytics;
    }

    /**
     * Set title and message.
     *
     * @param title   the title
     * @param message the message
     */
    public void setTitleAndMessage(String title, String message) {
        // A null or empty title or message is skipped, so the builder keeps any value it already
        // had.
        if (!TextUtils.isEmpty(title))
            setTitle(title);

        if (!TextUtils.isEmpty(message))
            setMessage(message);
    }

    /**
     * Set positive button.
     *
     * @param title the title
     */
    public void setPositiveButton(String title) {
        try {
            // Calls the builder's two-argument overload; the listener body runs only when the user
            // clicks, after the dialog is shown.
            this.setPositiveButton(title,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            try {
                                // The field values are read at click time, so the latest setObject
                                // value is the one sent.
                                alertDialogHelperDelegate.OnAlertDialogPositiveButton(identifier, mObject, parameterAnalytics);
                            } catch (Exception e) {
                                Log.w(tag, e.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    /**
     * Set negative button.
     *
     * @param title the title
     */
    public void setNegativeButton(String title) {

        try {
            this.setNegativeButton(title,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            try {
                                alertDialogHelperDelegate.OnAlertDialogNegativeButton(identifier, mObject, parameterAnalytics);
                            } catch (Exception e) {
                                Log.w(tag, e.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    /**
     * Sets neutral button.
     *
     * @param title the title
     */
    public void setNeutralButton(String title) {
        try {
            this.setNeutralButton(title,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            try {
                                alertDialogHelperDelegate.OnAlertDialogNeutralButton(identifier, mObject, parameterAnalytics);
                            } catch (Exception e) {
                                Log.w(tag, e.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    /**
     * Set list items.
     *
     * @param itens the itens
     */
    public void setListItems(CharSequence[] itens) {
        try {
            this.setItems(itens, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int which) {
                    try {
                        // which is the zero-based index of the clicked entry in itens, passed on
                        // as position.
                        alertDialogHelperDelegate.OnAlertItems(identifier, which, mObject, parameterAnalytics);
                    } catch (Exception e) {
                        Log.w(tag, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Log.w(tag, e.getMessage());
        }
    }

    /**
     * Gets object.
     *
     * @return the object
     */
    public Object getObject() {
        return mObject;
    }

    /**
     * Sets object.
     *
     * @param object the object
     */
    public void setObject(Object object) {
        // Can be called after the buttons are set, because the listeners read this field only when
        // clicked.
        this.mObject = object;
    }
}
