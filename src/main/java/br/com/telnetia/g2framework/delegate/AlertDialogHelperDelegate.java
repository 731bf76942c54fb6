/*
 * Receives the button and list-item clicks from AlertDialogHelper, each with the dialog
 * identifier, attached object and analytics string; item clicks add the position.
 */
package br.com.telnetia.g2framework.delegate;

public interface AlertDialogHelperDelegate {

    void OnAlertDialogPositiveButton(int idAlert, Object object, String parameterAnalytics);

    void OnAlertDialogNegativeButton(int idAlert, Object object, String parameterAnalytics);

    void OnAlertDialogNeutralButton(int idAlert, Object object, String parameterAnalytics);

    void OnAlertItems(int idAlert, int position, Object object, String parameterAnalytics);

}
